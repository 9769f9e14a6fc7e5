/*
 * Collects a transportation quote request and sends it through a view model shared at activity
 * scope, which returns success or errors as live data shown in popups. Fields are prefilled from
 * navigation arguments and the current user. onCreate obtains the model first. onViewCreated then
 * builds the toolbar, fills the view, subscribes the observers and wires the submit button, in
 * that order. The model outlives each view, so a rebuilt view reuses its values instead of reading
 * the arguments and the profile again.
 */
package peltetia.sg.huasing.feature.request4quote

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

import com.google.android.material.button.MaterialButton
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

import peltetia.sg.app.Injector
import peltetia.sg.app.MainApplication
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.popupFunctionQueue
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.DEFAULT_COUNTRY_CODE
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.ext.callUs
import peltetia.sg.app.ext.hideKeyboard
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.model.popup.PopUp
import peltetia.sg.app.model.request4quote.Request4QuoteReponse
import peltetia.sg.app.model.request4quote.RequestProduct
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentRequestQuoteTransportationBinding

class RequestQuoteTransportationFragment : Fragment() {
    private lateinit var binding: FragmentRequestQuoteTransportationBinding
    private lateinit var model: RequestProductViewModel
    /**
     * Set once the first initView has run; because the fragment instance keeps it while its view
     * is destroyed and rebuilt, later passes skip prefilling and keep whatever the user already
     * typed into the model.
     */
    private var isLoadedDataFromCache: Boolean = false
    /**
     * Read from the arguments on the first initView only, then sent with the request; it stays
     * null until then.
     */
    private var transportationId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here rather than in onViewCreated so the model exists before any view callback
        // uses it.
        model = getViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRequestQuoteTransportationBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions access to this fragment's public methods.
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before setClickEvent, because transportationId is filled there and
        // read when submit is pressed.
        setupToolbar()
        initView()
        bindEvent()
        setClickEvent()
    }

    private fun setupToolbar() {
        val activity = activity as BaseActivity

        activity.setupToolbar(
            R.layout.toolbar_request_for_quote,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                /**
                 * init custom toolbar
                 */
                func { mActivity, view ->
                    view?.findViewById<AppCompatTextView?>(R.id.btnBack)?.setOnClickListener {
                        mActivity?.onBackPressed()
                    }
                    view?.findViewById<TextView?>(R.id.tvCallUs)?.setOnClickListener {
                        // The lambda's own parameter is mActivity; this instead takes the
                        // fragment's activity and calls callUs only when it is an
                        // AppCompatActivity.
                        @Suppress("NAME_SHADOWING")
                        val activity = this@RequestQuoteTransportationFragment.activity as? AppCompatActivity

                        if (activity != null) {
                            activity.callUs()
                        }
                    }
                    mActivity?.run {
                        supportActionBar?.setDisplayShowTitleEnabled(false)
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    }
                }
            }
        )

    }

    private fun bindEvent() {
        // Observed with the view's lifecycle, so a rebuilt view does not keep stacking observers;
        // each emitted response shows the success popup.
        model.requestProductLiveData.observe(viewLifecycleOwner, Observer<Request4QuoteReponse> {
            showSuccessPopup()
        })
        model.errorLiveData?.observe(viewLifecycleOwner, Observer<NetworkErrorException> {
            // A null error is ignored so no error popup appears for it; the shown one is reset so
            // a rebuilt view does not show it again.
            it ?: return@Observer
            showErrorPopup(it.message)
            model.errorLiveData?.value = null
        })
    }

    /**
     * Takes the clicked view so it can serve as a click handler; the navigation controller is
     * found from that view.
     */
    fun goToSearchCompany(view: View) {
        view.findNavController().navigate(R.id.action_requestQuoteProductFragment_to_searchCompanyRequestFragment)
    }

    fun goToSearchCountryCode(view: View) {
        view.findNavController().navigate(R.id.action_requestQuoteProductFragment_to_searchCountryCodeRequestFragment)
    }

    private fun initView() {
        if (!isLoadedDataFromCache) {
            transportationId = RequestQuoteTransportationFragmentArgs.fromBundle(arguments).transportationId
            val productName = RequestQuoteTransportationFragmentArgs.fromBundle(arguments).transportationName

            // Two lines are used when the name is over 30 characters or contains a newline; a
            // 31-character name gets two lines, while a 30-character one keeps the layout default.
            if (productName.length > 30 || productName.contains("\n", true))
                binding.tvProductName.setLines(2)
            binding.productName = productName
            model.productName = productName

            model.companyName.set(MainApplication.instance.currentUser?.company_name)
            model.contactName.set(MainApplication.instance.currentUser?.contact_name)
            model.countryCode.set(DEFAULT_COUNTRY_CODE)
            MainApplication.instance.currentUser?.run {
                contact_number?.let { number ->
                    // A number libphonenumber can't read leaves the default code and no number.
                    try {
                        // With region ZZ only numbers in international form parse. For +6591234567
                        // the country code is 65, so code is +65 and the local part is everything
                        // after its three characters, 91234567.
                        val code = "+" + PhoneNumberUtil.getInstance().parse(number, "ZZ").countryCode
                        model.phoneNumber.set(number.substring(code.length, number.length))
                        model.countryCode.set(code)
                    } catch (e: NumberParseException) {
                    }
                }
            }
            // Marked only after every prefill step, so an exception escaping this branch leaves
            // the next pass to try again.
            isLoadedDataFromCache = true
        } else {
            // Rebuild path: the name comes from the model, where the first pass stored it, with
            // the same two-line rule.
            if (model.productName.length > 30 || model.productName.contains("\n", true))
                binding.tvProductName.setLines(2)
            binding.productName = model.productName
        }
        binding.tvPurpose.text = getString(R.string.transportation_service)
        binding.imbPurpose.visibility = View.VISIBLE
        // Assigned after the model fields are set, so the binding reads the final values.
        binding.model = model
    }

    private fun setClickEvent() {
        // The non-null view is safe to assume here because this runs only from onViewCreated.
        view!!.findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            AppEvent.notifyShowPopUp(null)
            model.requestProduct(
                RequestProduct(
                    company_name = model.companyName.get(),
                    contact_name = model.contactName.get(),
                    contact_number = binding.edtPhoneZone.text.toString() + model.phoneNumber.get(),
                    content = model.moreInfo.get(),
                    transportation_id = transportationId
                )
            )
        }
    }

    private fun showSuccessPopup() {
        @Suppress("NAME_SHADOWING")
        val popUp = PopUp(
            popupId = R.layout.popup_quote_success,
            messageQueue = popupFunctionQueue {
                func { view, dialog ->
                    view?.findViewById<MaterialButton>(R.id.btnBackToHome)?.setOnClickListener {
                        AppEvent.notifyClosePopUp()
                        // Pops the top entry of the activity's back stack, then starts
                        // MainActivity with CLEAR_TOP, which finishes any activities above an
                        // existing MainActivity in the task.
                        activity?.supportFragmentManager?.let { fragment ->
                            fragment.popBackStack()
                            startActivity(
                                Intent(activity, MainActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                }
                            )
                        }
                    }
                    dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        override fun onKey(p0: DialogInterface?, keyCode: Int, p2: KeyEvent?): Boolean {
                            // Consuming the back key means the popup can only be left through the
                            // button, which also triggers the navigation home.
                            return keyCode == KeyEvent.KEYCODE_BACK
                        }
                    })
                }
            }
        )
        AppEvent.notifyShowPopUp(popUp)
    }

    private fun showErrorPopup(message: String?) {
        @Suppress("NAME_SHADOWING")
        val popUp = PopUp(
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
        AppEvent.notifyShowPopUp(popUp, false)
    }

    private fun getViewModel(): RequestProductViewModel {
        // Scoping to the activity gives every fragment of this activity that asks for this class
        // the same instance; activity must already be attached, which holds from onCreate on.
        return ViewModelProviders.of(
            activity!!,
            Injector.providerRequestForQuoteViewModelFactory(requireContext())
        ).get(RequestProductViewModel::class.java)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the fragment stops, so it does not stay open over the next
        // screen.
        binding.root.hideKeyboard()
    }

    override fun onDestroy() {
        // The model is activity-scoped and outlives this fragment, so its clear is called
        // explicitly here, when the fragment itself is destroyed rather than only its view.
        model.clear()
        super.onDestroy()
    }
}
