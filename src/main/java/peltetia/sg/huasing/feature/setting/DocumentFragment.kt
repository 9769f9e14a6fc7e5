/*
 * Shows a web page whose URL and toolbar title come from the fragment arguments, which are read
 * with ProductCatalogFragmentArgs. onCreateView inflates the binding, and onViewCreated then loads
 * the URL into the WebView and configures the toolbar through the host activity, which must be a
 * BaseActivity or the cast fails. Without arguments, neither the page nor the toolbar is set up.
 */
package peltetia.sg.huasing.feature.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.ext.showUrl
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentDocumentBinding
import peltetia.sg.huasing.feature.detail.ProductCatalogFragmentArgs

class DocumentFragment : Fragment() {

    private lateinit var binding: FragmentDocumentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With null arguments this block is skipped, so the WebView stays empty and the toolbar
        // keeps whatever state the previous screen left.
        arguments?.let {
            binding.webView.showUrl(ProductCatalogFragmentArgs.fromBundle(it).url)
            setupToolbar()
        }
    }

    private fun setupToolbar() {
        (activity as BaseActivity).setupToolbar(R.layout.toolbar, R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { activity, toolbar ->
                    activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    activity?.supportActionBar?.setDisplayShowTitleEnabled(false)

                    // The back button is made visible and, on click, dispatches back to the
                    // activity.
                    toolbar?.findViewById<AppCompatTextView>(R.id.btnBack)?.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            activity?.onBackPressed()

                            // The button is hidden after back is dispatched, so the next screen
                            // using this toolbar sees it gone unless it sets it visible again, as
                            // SettingsFragment does.
                            visibility = View.GONE
                        }
                    }

                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.apply {
                        // The !! relies on setupToolbar being reached only from the arguments?.let
                        // block in onViewCreated.
                        text = ProductCatalogFragmentArgs.fromBundle(arguments!!).toolbarTitle
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    }
                }
            })
    }
}
