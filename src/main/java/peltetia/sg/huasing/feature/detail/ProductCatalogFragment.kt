/*
 * Shows a catalog page in a WebView. The URL and the toolbar title both come from the fragment's
 * navigation arguments. The activity's toolbar is set up first, with a visible back button and a
 * black title, and then the page is loaded with zoom enabled.
 */
package peltetia.sg.huasing.feature.detail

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
import peltetia.sg.huasing.databinding.FragmentPdfCatalogBinding

class ProductCatalogFragment : Fragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentPdfCatalogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPdfCatalogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // Without arguments no URL is loaded and the zoom settings keep their defaults, but the
        // toolbar is still set up above.
        arguments?.let {
            binding.webView.showUrl(
                url = ProductCatalogFragmentArgs.fromBundle(it).url
            )

            binding.webView.settings.builtInZoomControls = true
            binding.webView.settings.setSupportZoom(true)
            // Wide viewport together with overview mode opens the page zoomed out to the screen
            // width, and the two zoom settings above allow pinch zoom from there.
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.loadWithOverviewMode = true
        }
    }

    private fun setupToolbar() {
        // The cast requires the host activity to be a BaseActivity; any other host throws a
        // ClassCastException here.
        val baseActivity = activity as BaseActivity
        baseActivity.setupToolbar(R.layout.toolbar, R.id.ctlMainContainer, toolbarFunctionQueue {
            func { activity, toolbar ->
                activity?.supportActionBar?.setDisplayHomeAsUpEnabled(
                    false
                )
                activity?.supportActionBar?.setDisplayShowTitleEnabled(
                    false
                )

                toolbar?.findViewById<AppCompatTextView>(R.id.btnBack)?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            activity?.onBackPressed() // back to the previous fragment

                            // The toolbar is set up on the activity rather than inside this
                            // fragment, so the button is hidden here or it could stay visible on
                            // the screen reached by going back.
                            visibility = View.GONE
                        }
                    })
                }

                toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar )?.apply {
                    // The title is read from the same arguments as the URL.
                    text = ProductCatalogFragmentArgs.fromBundle(arguments).toolbarTitle
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
        })

    }
}
