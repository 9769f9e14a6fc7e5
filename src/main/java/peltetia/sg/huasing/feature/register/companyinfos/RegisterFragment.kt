/*
 * Shows the company-info step of registration, bound to a RegisterViewModel that is scoped to the
 * host activity rather than to this fragment. onCreate fetches the model and sets the default
 * country code before onCreateView binds it to the layout. After the view exists, the toolbar is
 * set up through BaseActivity, and taps on the company name and country code navigate to search
 * screens. The terms label is built from two clickable spans: one toggles the checkbox and the
 * other opens a document screen. Submit posts a flag to the model and asks the activity to show a
 * popup.
 */
package peltetia.sg.huasing.feature.register.companyinfos

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.DEFAULT_COUNTRY_CODE
import peltetia.sg.app.constant.TERM_AND_CONDITION_URL
import peltetia.sg.app.constant.TOOLBAR_TITLE
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.viewmodel.register.RegisterViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentRegisterBinding

class RegisterFragment : Fragment() {
    /**
     * Obtained from the activity's store, so the same instance outlives this fragment's view and
     * is returned to any other caller in that activity asking for RegisterViewModel.
     */
    private lateinit var registerViewModel: RegisterViewModel

    private lateinit var binding: FragmentRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerViewModel = ViewModelProviders.of(requireActivity()).get(RegisterViewModel::class.java)
        // Runs on every onCreate, so a recreated fragment writes the default country code back
        // into the shared model, replacing whatever value it held.
        registerViewModel.countryCode.set(DEFAULT_COUNTRY_CODE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        // The layout's binding expressions read from this model, which is why onCreate must have
        // assigned registerViewModel before inflation.
        binding.model = registerViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initView()
        initEvent()
    }

    private fun setupToolbar() {
        (activity as BaseActivity).apply {
            setupToolbar(
                R.layout.toolbar,
                R.id.ctlMainContainer,
                toolbarFunctionQueue {
                    // The queue invokes this lambda with the activity and the inflated toolbar;
                    // each is handled as nullable, so a missing view is skipped rather than
                    // failing.
                    func { activity, toolbar ->
                        activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                        toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)
                            ?.apply {
                                text = this@RegisterFragment.getString(R.string.company_info)
                            }
                        toolbar?.findViewById<AppCompatTextView>(R.id.btnBack)?.apply {
                            visibility = View.VISIBLE
                            apply {
                                setOnClickListener {
                                    this@RegisterFragment.activity?.onBackPressed()
                                }
                            }
                        }
                        toolbar?.apply {
                            setNavigationOnClickListener {
                                this@RegisterFragment.activity?.onBackPressed()
                            }
                            // findNavController on binding.root only succeeds once the view sits
                            // inside a navigation host, which holds here because this runs from
                            // onViewCreated.
                            NavigationUI.setupWithNavController(this, binding.root.findNavController())
                        }
                    }
                }
            )
        }
    }

    private fun initEvent() {
        binding.btnSubmit.setOnClickListener {
            // postValue hands the value to the main thread later, so observers see true after this
            // click handler returns, after showPopup has already run.
            registerViewModel.isSubmit.postValue(true)
            (activity as BaseActivity).showPopup(null)
        }
    }

    private fun initView() {
        binding.tvCompanyName.setOnClickListener {
            it?.apply {
                it.findNavController()?.apply {
                    navigate(R.id.action_fragment_register_to_searchCompanyRegisterFragment)
                }
            }
        }
        binding.tvCountryCode.setOnClickListener {
            it?.apply {
                it.findNavController()?.apply {
                    navigate(R.id.action_fragment_register_to_searchCountryCodeRegisterFragment)
                }
            }
        }
        setUpEventOnTac()
    }

    private fun setUpEventOnTac() {
        val agreeText =
            SpannableStringBuilder(getString(R.string.i_agree_to_the))
        agreeText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Makes the whole agreement sentence act as a second tap target for the
                    // checkbox.
                    binding.cbTaC.isChecked = !binding.cbTaC.isChecked
                }

                // Left empty so this part keeps the plain text look
                override fun updateDrawState(ds: TextPaint) {}
            },
            0, agreeText.length, 0
        )
        val termsText =
            SpannableStringBuilder(getString(R.string.uhm_term_and_conditions))
        termsText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The destination receives the page URL under the literal key "url" and its
                    // toolbar title under TOOLBAR_TITLE.
                    val bundle = bundleOf(
                        "url" to TERM_AND_CONDITION_URL,
                        TOOLBAR_TITLE to getString(R.string.label_terms_and_conditions)
                    )
                    // If the span is tapped after the fragment's view is gone, view is null and
                    // the tap does nothing.
                    view?.let {
                        it.findNavController()?.apply {
                            navigate(R.id.action_fragment_register_to_documentFragment,bundle)
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Only the colour is set and the base implementation is not called, so the
                    // link gets no underline and no default link colour.
                    ds.color = ContextCompat.getColor(requireContext(), R.color.orange1)
                }
            },
            0, termsText.length, 0
        )
        binding.tvTermsAndConditions.text =
            TextUtils.concat(agreeText, "", termsText)
        // Without LinkMovementMethod the TextView does not forward touches to ClickableSpan, so
        // neither span would respond.
        binding.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Supplies empty bodies for all three TextWatcher callbacks so a subclass overrides only the
     * ones it needs; being inner, it can reach the fragment's members.
     */
    abstract inner class RegisterTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
