/*
 * Settings screen that shows a fixed version string, sets up the toolbar through the host
 * activity, which must be a MainActivity, and wires each menu button. onViewCreated runs
 * setupToolbar before setEvent. Log out clears the current user and the ad flag and restarts at
 * SplashedActivity. About Us, Terms and Conditions and Privacy Policy each navigate to
 * DocumentFragment with a bundle holding a URL and a toolbar title. Call Us hands the activity to
 * callUs.
 */
package peltetia.sg.huasing.feature.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import peltetia.sg.app.MainApplication
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.ABOUT_US_URL
import peltetia.sg.app.constant.PRIVACY_POLICY_URL
import peltetia.sg.app.constant.TERM_AND_CONDITION_URL
import peltetia.sg.app.constant.TOOLBAR_TITLE
import peltetia.sg.app.ext.callUs
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentSettingsBinding
import peltetia.sg.huasing.feature.splash.SplashedActivity

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        // The version shown in the layout is a fixed string, so it must be edited by hand.
        binding.version = "1.0.4"

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setEvent()
    }

    private fun setupToolbar() {
        (activity as MainActivity).setupToolbar(R.layout.toolbar, R.id.ctlMainContainer,
            toolbarFunctionQueue {
                // The back button is looked up through the activity rather than the toolbar, and
                // it is made visible here because DocumentFragment hides it after a back press.
                func { activity, toolbar ->
                    activity?.findViewById<AppCompatTextView>(R.id.btnBack)?.apply {
                        isVisible = true
                    }

                    activity?.findViewById<AppCompatTextView>(R.id.btnBack)?.apply {
                        setOnClickListener {
                            activity?.onBackPressed()
                        }
                    }

                    activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    activity?.supportActionBar?.setDisplayShowTitleEnabled(false)

                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.apply {
                        text = getString(R.string.settings)
                    }
                }
            })
    }

    private fun setEvent() {
        // Log out clears the stored user and turns off ads before leaving the screen.
        binding.btnLogOut.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MainApplication.instance.deleteCurrentUser()
                MainApplication.instance.isShowAd = false

                val i = Intent(activity, SplashedActivity::class.java)
                // With CLEAR_TOP, if a SplashedActivity is already in the task, the activities
                // above it are removed and that instance receives the intent. Otherwise a new
                // instance is started.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)

                // The current activity is finished so that back does not return to the logged-out
                // screen.
                activity?.finish()
            }
        })

        binding.btnAboutUs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The keys "url" and TOOLBAR_TITLE must match the names
                // ProductCatalogFragmentArgs.fromBundle reads in DocumentFragment.
                val bundle = bundleOf("url" to ABOUT_US_URL, TOOLBAR_TITLE to getString(R.string.label_about_us))
                // If the view is already destroyed, view is null and the click does nothing.
                view?.findNavController()?.navigate(R.id.action_settingsFragment_to_documentFragment, bundle)
            }
        })

        binding.btnTermsConditions.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = bundleOf("url" to TERM_AND_CONDITION_URL, TOOLBAR_TITLE to getString(R.string.label_terms_and_conditions))
                view?.findNavController()?.navigate(R.id.action_settingsFragment_to_documentFragment, bundle)
            }
        })

        binding.btnPrivacyPolicy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = bundleOf("url" to PRIVACY_POLICY_URL, TOOLBAR_TITLE to getString(R.string.label_privacy_policy))
                view?.findNavController()?.navigate(R.id.action_settingsFragment_to_documentFragment, bundle)
            }
        })

        binding.btnCallUs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as? AppCompatActivity)?.let {
                    callUs(it)
                }
            }
        })
    }
}
