/*
 * A request-for-quote form for a service, where the user picks a service from a popup list and
 * sends name, company, contact and phone details to a view model held by the host activity. On the
 * first view creation the form is filled from the navigation argument and the current user. When
 * the view is rebuilt for the same fragment instance, the filled values already live in the model
 * and are reused. Submitting builds a RequestProduct from the binding and the model. The model's
 * success and error LiveData then drive popups shown through AppEvent, and the model is cleared
 * when the fragment is destroyed.
 */
package peltetia.sg.huasing.feature.request4quote

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import peltetia.sg.app.Injector
import peltetia.sg.app.MainApplication
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.popupFunctionQueue
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.DEFAULT_COUNTRY_CODE
import peltetia.sg.app.constant.SERVICES
import peltetia.sg.app.ext.callUs
import peltetia.sg.app.ext.hideKeyboard
import peltetia.sg.app.ext.isShowingKeyboard
import peltetia.sg.app.ext.px
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.model.popup.PopUp
import peltetia.sg.app.model.popup.PopUpSpinner
import peltetia.sg.app.model.request4quote.RequestProduct
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentRequestQuoteServicesBinding

class RequestQuoteServicesFragment : Fragment() {
    lateinit var binding: FragmentRequestQuoteServicesBinding
    lateinit var model: RequestProductViewModel

    /**
     * Index of the last row tapped in the service popup, from 0 to 9.
     */
    var servicePos = 0
    /**
     * Current service name with line breaks turned into spaces; it is compared against the
     * SERVICES names to highlight the selected row.
     */
    var mServiceName = ""
    /**
     * Lives on the fragment instance, not the view, so a view rebuilt after returning from the
     * search screens does not refill the form and overwrite the user's edits.
     */
    private var isLoadedDataFromCache = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance and scoped to the activity (see getViewModel), so its
        // values outlive this fragment's views.
        model = getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRequestQuoteServicesBinding.inflate(inflater, container, false)
        // Gives the data binding layout access to this fragment's public members, such as the
        // navigation handlers below.
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initView()
        bindEvent()
        setClickEvent()
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_request_for_quote,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { activity, toolbar ->
                    toolbar?.findViewById<AppCompatTextView>(R.id.btnBack)?.setOnClickListener {
                        activity?.onBackPressed()
                    }

                    toolbar?.findViewById<TextView>(R.id.tvCallUs)?.setOnClickListener {
                        (this@RequestQuoteServicesFragment.activity as? AppCompatActivity)?.callUs()
                    }
                    activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                }
            }
        )
    }

    private fun bindEvent() {
        // Only the arrival of a value matters here; the value itself is not read before the
        // success popup is shown.
        model.requestProductLiveData.observe(
            viewLifecycleOwner,
            Observer {
                showSuccessPopup()
            }
        )

        model.errorLiveData?.observe(
            viewLifecycleOwner,
            Observer {
                // A null error is ignored, so clearing the error value once shown keeps a rebuilt
                // view from showing it again.
                it ?: return@Observer
                showErrorPopup(it.message)
                model.errorLiveData?.value = null
            }
        )
    }

    private fun initView() {
        if (!isLoadedDataFromCache) {
            // Line breaks are replaced so the stored name matches the single-line form used in the
            // spinner comparison and in the submitted request.
            mServiceName = RequestQuoteServicesFragmentArgs.fromBundle(arguments).serviceName
            mServiceName = mServiceName.replace("\n", " ")
            binding.serviceName = mServiceName
            model.service_name.set(mServiceName)
            // With no current user these fields are set to null.
            model.companyName.set(MainApplication.instance.currentUser?.company_name)
            model.contactName.set(MainApplication.instance.currentUser?.contact_name)
            model.countryCode.set(DEFAULT_COUNTRY_CODE)
            // The stored contact number starts with its country code, as libphonenumber reads it
            MainApplication.instance.currentUser?.contact_number?.let { contactNumber ->
                // A number libphonenumber can't read leaves the default code and no number.
                try {
                    // Parsing with region "ZZ" needs a number written with a leading plus and
                    // country code, for example "+6591234567" gives country code 65, code "+65" of
                    // length 3, and phone "91234567".
                    val code = "+" + PhoneNumberUtil.getInstance().parse(contactNumber, "ZZ").countryCode
                    model.phoneNumber.set(contactNumber.substring(code.length, contactNumber.length))
                    model.countryCode.set(code)
                } catch (e: NumberParseException) {
                }
            }
            isLoadedDataFromCache = true
        } else {
            // The model holds the latest spinner choice, so the rebuilt binding shows that choice
            // rather than the navigation argument.
            binding.serviceName = model.service_name.get()
        }
        // Set in both branches so the rebuilt binding reads and writes the same activity-scoped
        // fields.
        binding.model = model
    }

    private fun getSpinner(): PopUpSpinner {
        val services = SERVICES
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels
        // Treats the form container as centred on screen, for example a 1080px-wide screen with a
        // 1000px-wide container gives 40.
        val horizontalOffset = (screenWidth - binding.ctlQuoteServices.width) / 2
        // Same centring vertically, shifted up by 16dp.
        val verticalOffset = (screenHeight - binding.ctlQuoteServices.height) / 2 - 16.px
        val scrollX = binding.nsvQuoteServices.scrollX
        val scrollY = binding.nsvQuoteServices.scrollY
        // Falls back to 0 below when the activity has no app bar or is not a BaseActivity.
        val appBarHeight = (activity as? BaseActivity)?.findViewById<AppBarLayout>(
            R.id.appBarLayout
        )?.height
        // Anchor the popup at the right edge of the service name field, in screen coordinates
        val iconTop =
            binding.tvServiceName.y + (appBarHeight ?: 0) + verticalOffset - scrollY
        // For example x 40, width 600, offset 40 and no horizontal scroll gives a left edge of
        // 680.
        val iconLeft =
            binding.tvServiceName.x + binding.tvServiceName.width + horizontalOffset - scrollX
        val popupSpinner = PopUpSpinner(
            R.layout.popup_service_name,
            Pair(screenWidth, screenHeight),
            Pair(iconLeft, iconTop),
            popupFunctionQueue {
                func { view, _ ->
                    for (index in 0..9) {
                        // The row matching the current selection is shown in orange; the names
                        // in SERVICES break lines where mServiceName has spaces.
                        if (services[index].name?.replace("\n", " ") == mServiceName) {
                            view?.findViewById<TextView>(
                                resources.getIdentifier(
                                    "tvServiceName$index",
                                    "id",
                                    requireContext().packageName
                                )
                            )?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.orange1
                                )
                            )
                        }
                        view?.findViewById<View>(
                            resources.getIdentifier(
                                "viewServiceName$index",
                                "id",
                                requireContext().packageName
                            )
                        )?.setOnClickListener {
                            servicePos = index
                            mServiceName =
                                when (index) {
                                    0 -> "${services[0].name}".replace("\n", " ")
                                    1 -> getString(R.string.welding)
                                    2 -> getString(R.string.hose_replacement)
                                    3 -> getString(R.string.fuel_pump_overhaul)
                                    4 -> getString(R.string.main_pump_overhaul)
                                    5 -> getString(R.string.control_valve_repair)
                                    6 -> getString(R.string.track_idler_change)
                                    7 -> getString(R.string.travel_motor_repair)
                                    8 -> getString(R.string.all_electrical_repairs)
                                    else -> getString(R.string.other_repairs)
                                }
                            // The model keeps the choice across view rebuilds, while
                            // binding.serviceName is the value the submit button sends.
                            model.service_name.set(mServiceName)
                            binding.serviceName = mServiceName
                            AppEvent.notifyCloseSpinner()
                        }
                    }
                }
            }
        )
        return popupSpinner
    }

    private fun setClickEvent() {
        binding.viewServiceName.setOnClickListener {
            // While the keyboard is open, the first tap only hides it; the spinner opens on a
            // later tap. The spinner is rebuilt on each open, so its anchor reflects the current
            // scroll.
            if (it.isShowingKeyboard()) {
                it.hideKeyboard()
            } else {
                AppEvent.notifyShowSpinner(spinner = getSpinner())
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            AppEvent.notifyShowPopUp(popup = null)
            model.requestProduct(
                RequestProduct(
                    service_name = binding.serviceName,
                    company_name = model.companyName.get(),
                    contact_name = model.contactName.get(),
                    contact_number = "${binding.edtPhoneZone.text}${model.phoneNumber.get()}",
                    content = model.moreInfo.get()
                )
            )
        }
    }

    /**
     * Public so the layout can call it. Coming back leaves isLoadedDataFromCache true, so the form
     * keeps its values.
     */
    fun goToSearchCompany(view: View) {
        view.findNavController()
            .navigate(R.id.action_fragment_request_quote_services_to_searchCompanyRequestFragment)
    }

    fun goToSearchCountryCode(view: View) {
        view.findNavController()
            .navigate(R.id.action_fragment_request_quote_services_to_searchCountryCodeRequestFragment)
    }

    private fun showSuccessPopup() {
        val popup =
            PopUp(
                popupId = R.layout.popup_quote_success,
                messageQueue = popupFunctionQueue {
                    func { view, dialog ->
                        view?.findViewById<MaterialButton>(R.id.btnBackToHome)
                            ?.setOnClickListener {
                                AppEvent.notifyClosePopUp()
                                // Pops this fragment, then starts MainActivity with
                                // FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities above an
                                // existing MainActivity in the task. Nothing happens if the
                                // fragment is detached.
                                val fragmentManager = activity?.supportFragmentManager
                                if (fragmentManager != null) {
                                    fragmentManager.popBackStack()
                                    val intent = Intent(activity, MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                }
                            }
                        // Returning true for the back key consumes it, so the dialog can only be
                        // left through the back-to-home button.
                        dialog?.setOnKeyListener { _, keyCode, _ ->
                            keyCode == KeyEvent.KEYCODE_BACK
                        }
                    }
                }
            )
        AppEvent.notifyShowPopUp(popup = popup)
    }

    private fun showErrorPopup(message: String?) {
        val popup =
            PopUp(
                popupId = R.layout.popup_error,
                messageQueue = popupFunctionQueue {
                    func { view, _ ->
                        view?.findViewById<TextView>(R.id.tvDetailStatus)?.text = message
                        view?.findViewById<MaterialButton>(R.id.btnOK)?.setOnClickListener {
                            AppEvent.notifyClosePopUp()
                        }
                    }
                }
            )
        // Not cancelable, so only the OK button closes the error popup.
        AppEvent.notifyShowPopUp(popup = popup, isCancelable = false)
    }

    private fun getViewModel(): RequestProductViewModel {
        val factory = Injector.providerRequestForQuoteViewModelFactory(requireContext())
        // activity!! throws if the fragment is not attached. Scoping to the activity lets other
        // fragments of the same activity get this same model instance.
        return ViewModelProviders.of(activity!!, factory).get(RequestProductViewModel::class.java)
    }

    override fun onStop() {
        super.onStop()
        // Hides any open keyboard when the fragment stops, for example on navigating to the search
        // screens.
        binding.root.hideKeyboard()
    }

    override fun onDestroy() {
        // Called before super.onDestroy because the activity-scoped model otherwise keeps living
        // after this fragment.
        model.clear()
        super.onDestroy()
    }
}
