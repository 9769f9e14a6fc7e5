/*
 * Runs a request-for-quote form for one product. It fills the form from navigation arguments and
 * the signed-in user, lets the user pick a purpose, and submits a RequestProduct through a
 * RequestProductViewModel scoped to the host activity. onViewCreated builds the toolbar, fills the
 * form, starts observing results and wires the submit button, in that order. Arguments and user
 * details are read only for the first view this fragment builds; later views are rebuilt from the
 * view model. Results come back through the model's LiveData and, like the purpose spinner, are
 * shown through AppEvent.
 */
package peltetia.sg.huasing.feature.request4quote

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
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

import kotlin.math.abs

import peltetia.sg.app.Injector
import peltetia.sg.app.MainApplication
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.popupFunctionQueue
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.BOTH
import peltetia.sg.app.constant.DEFAULT_COUNTRY_CODE
import peltetia.sg.app.constant.PURCHASE
import peltetia.sg.app.constant.RENTAL
import peltetia.sg.app.ext.callUs
import peltetia.sg.app.ext.hideKeyboard
import peltetia.sg.app.ext.isShowingKeyboard
import peltetia.sg.app.ext.px
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.model.popup.PopUp
import peltetia.sg.app.model.popup.PopUpSpinner
import peltetia.sg.app.model.product.ProductPurpose
import peltetia.sg.app.model.request4quote.RequestProduct
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.request4quote.RequestProductViewModel
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentRequestQuoteProductBinding

/**
 * Keeps its flags as fields rather than in the binding, so they survive view recreation while the
 * fragment instance stays alive; the form data itself lives in the view model.
 */
class RequestQuoteProductFragment : Fragment() {

    private lateinit var binding: FragmentRequestQuoteProductBinding
    /**
     * Set once the BOTH branch of showPurpose runs; after that, initView restores the selectable
     * purpose picker instead of the fixed label.
     */
    private var isBoth = false
    /**
     * Makes initView read the arguments and the current user once per fragment instance; later
     * views take the name and purpose from the model, so edits are kept.
     */
    private var isLoadedDataFromCache = false
    private lateinit var model: RequestProductViewModel
    private var productId: Int? = null
    /**
     * Read from the arguments and applied once after the first showPurpose call: BOTH turns on the
     * picker, and any other value replaces productPurpose.
     */
    private var tabPurpose: Int? = null
    /**
     * Set by the first showPurpose call so that its follow-up call with tabPurpose happens once
     * and doesn't recurse.
     */
    private var isLoadFromTab = false
    /**
     * The purpose currently chosen; showPurpose leaves it unchanged for BOTH, and getSpinner
     * compares it with each popup row index to colour the selection.
     */
    internal var productPurpose: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is fetched here, before onCreateView, because initView fills it and hands it
        // to the binding.
        model = this.getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRequestQuoteProductBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's data binding, so the layout can reach its public
        // methods.
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView fills the model and the purpose label before bindEvent attaches the result
        // observers and setClickEvent wires the submit button.
        setupToolbar()
        initView()
        bindEvent()
        setClickEvent()
    }

    /**
     * Installs the request-for-quote toolbar layout through BaseActivity; the queued function gets
     * the activity and toolbar, either of which may be null, so each lookup is null-safe.
     */
    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(
            R.layout.toolbar_request_for_quote,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { activity, toolbar ->

                    toolbar?.findViewById<AppCompatTextView>(R.id.btnBack)?.apply {
                        setOnClickListener {
                            activity?.onBackPressed()
                        }
                    }

                    // callUs runs only if the host is an AppCompatActivity; otherwise the tap does
                    // nothing.
                    toolbar?.findViewById<TextView>(R.id.tvCallUs)?.apply {
                        setOnClickListener {
                            (this@RequestQuoteProductFragment.activity as? AppCompatActivity)?.run {
                                callUs(this)
                            }
                        }
                    }

                    // The title and up arrow are hidden, and back navigation goes through btnBack
                    // above.
                    activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                    activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

                }
            }
        )
    }

    private fun bindEvent() {
        model.let { model ->
            model.requestProductLiveData.observe(viewLifecycleOwner, Observer {
                showSuccessPopup()
            })

            // Null errors are ignored, so resetting the error to null once shown keeps a rebuilt
            // view from showing it again.
            model.errorLiveData?.observe(viewLifecycleOwner, Observer { e ->
                if (e == null) return@Observer
                showErrorPopup(e.message)
                model.errorLiveData?.value = null
            })
        }
    }

    /**
     * Both navigation methods find the NavController from the clicked view; the form stays in the
     * activity-scoped model while the search screen is shown.
     */
    fun goToSearchCompany(view: View) {
        view.findNavController()
            .navigate(R.id.action_requestQuoteProductFragment_to_searchCompanyRequestFragment)
    }

    fun goToSearchCountryCode(view: View) {
        view.findNavController()
            .navigate(R.id.action_requestQuoteProductFragment_to_searchCountryCodeRequestFragment)
    }

    private fun initView() {

        if (!isLoadedDataFromCache) {
            // Only this first pass reads productId, productPurpose and tabPurpose; each line
            // parses the bundle again through fromBundle.
            productId = RequestQuoteProductFragmentArgs.fromBundle(arguments).productId
            productPurpose =
                RequestQuoteProductFragmentArgs.fromBundle(arguments).productPurpose
            tabPurpose =
                RequestQuoteProductFragmentArgs.fromBundle(arguments).tabPurpose
            with(RequestQuoteProductFragmentArgs.fromBundle(arguments).productName) {
                // For example, a 31-character name, or any name with a line break, gets two lines.
                if (length > 30 || this.contains("\n", true)) {
                    binding.tvProductName.setLines(2)
                }
                binding.productName = this
                model.productName = this
            }

            model.run {
                // Prefills the company and contact from the signed-in user; with no user they are
                // set to null and the default country code still applies.
                companyName.set(MainApplication.instance.currentUser?.company_name)
                contactName.set(MainApplication.instance.currentUser?.contact_name)
                countryCode.set(DEFAULT_COUNTRY_CODE)

                // The stored contact number starts with its country code, as libphonenumber reads it
                MainApplication.instance.currentUser?.run {
                    contact_number?.run {
                        // For example, "+6591234567" splits into "+65" and "91234567", and
                        // "+85291234567" into "+852" and "91234567". A number libphonenumber can't
                        // read leaves the default code and no number.
                        try {
                            val code = "+" + PhoneNumberUtil.getInstance().parse(this, "ZZ").countryCode
                            phoneNumber.set(this.substring(code.length, this.length))
                            countryCode.set(code)
                        } catch (e: NumberParseException) {
                        }
                    }
                }
            }
            isLoadedDataFromCache = true

        } else {
            // A rebuilt view applies the same two-line rule to the model's saved productName and
            // takes the purpose from model.purpose, which showPurpose keeps in step.
            with(model) {
                if (productName.length > 30 || productName.contains("\n", true)) {
                    binding.tvProductName.setLines(2)
                }
                binding.productName = productName
                productPurpose = purpose.get()
            }
        }

        // Once BOTH has been seen, picker mode is restored without the disabling path. Otherwise
        // the fixed purpose is shown with isInit true, which greys the label and hides the picker
        // button unless tabPurpose is BOTH.
        if (isBoth) {
            showPurpose(ProductPurpose.BOTH.param(), false)

        } else {
            showPurpose(productPurpose, true)
        }

        binding.model = model

    }

    /**
     * Builds the purpose popup placed beside tvPurpose. Half the gap between the screen size and
     * the container size, less 16.px, gives the offset; the scroll of nsvQuoteProducts is
     * subtracted and the toolbar height added. For example, a 1080-pixel-wide screen with a
     * 1000-pixel container gives (1080 - 1000) / 2 = 40, less 16.px, before scrollX is taken off.
     */
    private fun getSpinner(): PopUpSpinner {

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        val offsetX = (width - binding.ctlQuoteProducts.width) / 2 - 16.px
        val offsetY = (height - binding.ctlQuoteProducts.height) / 2 - 16.px
        val scrollX = binding.nsvQuoteProducts.scrollX
        val scrollY = binding.nsvQuoteProducts.scrollY
        // Null when the host isn't a BaseActivity or has no appBarLayout; then no toolbar height
        // is added.
        val toolbarHeight = (activity as? BaseActivity)?.findViewById<AppBarLayout>(R.id.appBarLayout)?.height


        return PopUpSpinner(
            R.layout.popup_product_purpose,
            Pair(width, height),
            Pair(
                binding.tvPurpose.x + binding.tvPurpose.width + offsetX - scrollX,
                binding.tvPurpose.y + (toolbarHeight ?: 0) + offsetY - scrollY
            ),
            popupFunctionQueue {
                func { view, _ ->
                    (0..1).forEach { index ->
                        if (view != null && productPurpose == index) {
                            // Ids are looked up by name, so the popup layout needs views named
                            // tvPurpose0, tvPurpose1, viewPurpose0 and viewPurpose1 for the
                            // colouring and clicks to apply.
                            view.findViewById<TextView>(
                                resources.getIdentifier(
                                    "tvPurpose$index",
                                    "id",
                                    requireContext().packageName
                                )
                            )?.run {
                                setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.orange1
                                    )
                                )
                            }

                            // abs(index - 1) picks the other row, so 0 gives 1 and 1 gives 0; the
                            // chosen row is orange and the other black.
                            view.findViewById<TextView>(
                                resources.getIdentifier(
                                    "tvPurpose${abs(index - 1)}",
                                    "id",
                                    requireContext().packageName
                                )
                            )?.run {
                                setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black
                                    )
                                )
                            }

                        }

                        view?.findViewById<View>(
                            resources.getIdentifier(
                                "viewPurpose$index",
                                "id",
                                requireContext().packageName
                            )
                        )?.run {
                            // A tapped row becomes the purpose with isInit false, so the picker
                            // stays enabled, and then AppEvent is asked to close the spinner.
                            setOnClickListener {
                                showPurpose(index, false)
                                AppEvent.notifyCloseSpinner()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Sets the purpose label and whether it can be changed. Any value other than BOTH, null
     * included, becomes productPurpose and model.purpose; BOTH keeps the current choice and only
     * turns the label into a picker. The very first call calls itself once more with tabPurpose.
     * So initView's call with productPurpose = PURCHASE and tabPurpose = BOTH ends with the label
     * reading purchase and the picker enabled.
     */
    internal fun showPurpose(purpose: Int?, isInit: Boolean) {
        if (purpose != BOTH) {
            productPurpose = purpose
            model.purpose.set(productPurpose)
        }

        when (purpose) {
            PURCHASE -> {
                binding.tvPurpose.run {
                    text = getString(R.string.purchase)
                    // With isInit true and a tab other than BOTH, the purpose is fixed: the label
                    // gets the disabled background and the picker button is hidden.
                    if (isInit && tabPurpose != BOTH) {
                        background =
                            resources?.getDrawable(R.drawable.bg_tv_disable, null)
                    }
                }

                if (isInit && tabPurpose != BOTH)
                    requireView().findViewById<ImageButton>(R.id.imbPurpose).visibility = View.GONE
            }
            RENTAL -> {
                binding.tvPurpose.run {
                    text = getString(R.string.rental)
                    if (isInit && tabPurpose != BOTH) {
                        background =
                            resources?.getDrawable(R.drawable.bg_tv_disable, null)
                    }
                }
                if (isInit && tabPurpose != BOTH)
                    requireView().findViewById<ImageButton>(R.id.imbPurpose).visibility =
                        View.GONE
            }
            BOTH -> {
                // Remembered so that a rebuilt view comes back in picker mode.
                isBoth = true
                // Any productPurpose other than PURCHASE, null included, shows rental.
                binding.tvPurpose.text = if (productPurpose == PURCHASE) {
                    getString(R.string.purchase)
                } else {
                    getString(R.string.rental)
                }
                requireView().findViewById<ImageButton>(R.id.imbPurpose).visibility = View.VISIBLE
                binding.viewPurpose.setOnClickListener {
                    // A tap while the keyboard is up only hides it; the next tap opens the
                    // spinner.
                    if (it.isShowingKeyboard()) {
                        it.hideKeyboard()
                    } else {
                        AppEvent.notifyShowSpinner(getSpinner())
                    }
                }
            }
        }


        if(!isLoadFromTab) {
            isLoadFromTab=true
            showPurpose(tabPurpose, false)
        }
    }

    private fun setClickEvent() {
        // Passes null to notifyShowPopUp before sending; the result arrives later through
        // bindEvent's observers.
        requireView().findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            AppEvent.notifyShowPopUp(null)
            model.run {

                requestProduct(
                    RequestProduct(
                        productId,
                        purpose = if (binding.tvPurpose.text.toString() != "Purchase") RENTAL else PURCHASE,
                        company_name = companyName.get(),
                        contact_name = contactName.get(),
                        contact_number = "${binding.edtPhoneZone.text}" + phoneNumber.get(),
                        content = moreInfo.get()
                    )
                )
            }
        }
    }

    /**
     * The success popup leads back to MainActivity. Tapping its button closes the popup, pops the
     * activity's fragment back stack and starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which
     * closes any activities above an existing MainActivity in the task.
     */
    private fun showSuccessPopup() {
        AppEvent.notifyShowPopUp(
            PopUp(
                popupId = R.layout.popup_quote_success,
                messageQueue = popupFunctionQueue {
                    func { view, dialog ->
                        view?.findViewById<MaterialButton>(R.id.btnBackToHome)?.apply {
                            setOnClickListener {
                                AppEvent.notifyClosePopUp()
                                activity?.supportFragmentManager?.let { fragmentManager ->
                                    fragmentManager.popBackStack()
                                    val intent = Intent(activity, MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                }
                            }
                        }

                        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                            override fun onKey(
                                dialog: DialogInterface?,
                                keyCode: Int,
                                event: KeyEvent?
                            ): Boolean {
                                // Returning true for the back key consumes it, so back can't
                                // dismiss this popup, while other keys pass through.
                                return keyCode == KeyEvent.KEYCODE_BACK
                            }
                        })

                    }
                }
            )
        )
    }

    /**
     * Puts the error text in tvDetailStatus; OK only closes the popup and leaves the form as it
     * was.
     */
    private fun showErrorPopup(message: String?) {
        AppEvent.notifyShowPopUp(
            PopUp(
                popupId = R.layout.popup_error,
                messageQueue = popupFunctionQueue {
                    func { view, _ ->
                        view?.findViewById<TextView>(R.id.tvDetailStatus)?.text = message
                        view?.findViewById<MaterialButton>(R.id.btnOK)?.apply {
                            setOnClickListener {
                                AppEvent.notifyClosePopUp()
                            }
                        }
                    }
                }
            ),
            false
        )
    }


    /**
     * The factory comes from Injector, and the provider is keyed to the host activity. The model
     * therefore outlives this fragment's views and is shared with any fragment of that activity
     * that asks for the same class. activity!! throws if the fragment isn't attached.
     */
    private fun getViewModel(): RequestProductViewModel {
        val viewModelFactory =
            Injector.providerRequestForQuoteViewModelFactory(requireContext())
        return ViewModelProviders
            .of(activity!!, viewModelFactory)
            .get(RequestProductViewModel::class.java)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the fragment stops, for example when a search screen opens
        // over the form.
        binding.root.hideKeyboard()
    }

    override fun onDestroy() {
        // Because the model belongs to the activity, clear() is called here when this fragment is
        // destroyed, before super.onDestroy.
        model.clear()
        super.onDestroy()
    }
}
