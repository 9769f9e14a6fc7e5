/*
 * Shows the images of one maintenance service in a two-column grid and lets the user open a photo
 * preview or go on to a quote request. onCreate reads the service name and position from the host
 * activity's intent, gets a view model scoped to that activity, builds the adapter and starts
 * loading, so it must run before onCreateView. onCreateView ties the view model's network and
 * refresh states to the swipe-refresh spinner and pop-up events. When maintenance data arrives,
 * the chosen entry's images are copied into the shared images list, which feeds both the adapter
 * and the preview navigation.
 */
package peltetia.sg.huasing.feature.maintenance

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import java.util.concurrent.Executor
import peltetia.sg.app.Injector
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.SERVICE_NAME
import peltetia.sg.app.constant.SERVICE_POSITION
import peltetia.sg.app.ext.convertToPagedList
import peltetia.sg.app.ext.setOnItemClickListener
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.model.Images
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.repository.Status
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.maintenance.MaintenanceViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentMaintenanceGalleryBinding

class MaintenanceGalleryFragment : Fragment() {
    /**
     * Filled by the maintenance observer and read by the item click handler, so the preview always
     * gets the list currently shown.
     */
    private var images: ArrayList<Images>? = arrayListOf()

    companion object {
        const val KEY_PREVIEW_IMAGES = "preview_images"
        const val KEY_PREVIEW_POSITION = "preview_position"
        const val KEY_PRODUCT_IMAGE = "key_product_image"
    }

    /**
     * Built once in onCreate, so it outlives each view and is attached again to every new
     * RecyclerView.
     */
    private var adapter: MaintenanceAdapter? = null

    private lateinit var binding: FragmentMaintenanceGalleryBinding
    private lateinit var currentActivity: MaintenanceGalleryActivity
    private var productPagedList: PagedList<Product>? = null
    private lateinit var viewModel: MaintenanceViewModel

    var serviceName: String = ""
    /**
     * Stays -1 when the intent carries no position extra.
     */
    private var servicePosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before getViewModel, which scopes the view model to this activity; a host of
        // any other type makes this cast throw.
        currentActivity = activity as MaintenanceGalleryActivity
        viewModel = getViewModel()
        serviceName = activity?.intent?.extras?.get(SERVICE_NAME) as String?  ?: ""
        servicePosition = activity?.intent?.extras?.get(SERVICE_POSITION) as Int?  ?: -1

        // Captures the service name once, so the quote-request screen always gets the value read
        // from the intent.
        val bundle = bundleOf("serviceName" to serviceName)

        // Whenever the adapter invokes this callback, it navigates to the quote-request screen
        // with that bundle.
        adapter = MaintenanceAdapter {
            view?.findNavController()?.navigate(
                R.id.action_fragment_maintenance_gallery_to_fragment_request_quote_services,
                bundle
            )
        }

        // Loading starts before any view exists; the observers added in onCreateView still receive
        // the latest LiveData value once they attach.
        viewModel.getMaintenances()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMaintenanceGalleryBinding.inflate(inflater, container, false)
        setUpToolbar()
        // The spinner starts on, so the RUNNING check below shows no pop-up during the first load.
        binding.srlMaintenance.isRefreshing = true

        viewModel.networkState?.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            adapter?.setNetworkState(it)
            when (it.status) {
                Status.FAILED -> {
                    AppEvent.notifyClosePopUp()
                }
                Status.RUNNING -> {
                    // A pop-up is shown only when neither the spinner nor the adapter's extra row
                    // already signals progress, so two indicators never show at once.
                    if (!binding.srlMaintenance.isRefreshing && (adapter?.hasExtraRow() == false)) {
                        AppEvent.notifyShowPopUp(null)
                    }
                }
                Status.SUCCESS -> {
                    AppEvent.notifyClosePopUp()
                }
            }
        })

        viewModel.refreshState?.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            when (it.status) {
                Status.FAILED -> {
                    binding.srlMaintenance.isRefreshing = false
                }
                Status.RUNNING -> {
                    binding.srlMaintenance.isRefreshing = true
                }
                Status.SUCCESS -> {
                    binding.srlMaintenance.isRefreshing = false
                }
            }
        })

        binding.srlMaintenance.setOnRefreshListener {
            // Forces the scroll container to redraw before its content is emptied.
            binding.nsvProduct.invalidate()
            // The shown images are dropped before reloading.
            adapter?.submitList(null)
            viewModel.refreshMaintenance()
        }

        binding.rvProducts.adapter = adapter
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Only the last position spans both columns; with 5 items, positions 0 to 3 take
                // one column each and position 4 takes the full width.
                return if (position == (adapter?.itemCount ?: 0) - 1) 2 else 1
            }
        }

        binding.rvProducts.layoutManager = layoutManager
        binding.rvProducts.setOnItemClickListener { _, _, position, _ ->

            if (position < 0 || position >= (adapter?.currentList?.size ?: 0)) {
                // Clicks outside the current list, such as on a full-width last row beyond it, are
                // ignored.
                return@setOnItemClickListener
            }
            // The preview gets the full image list plus the clicked index, so it can open at that
            // image.
            val productBundle = bundleOf(KEY_PREVIEW_IMAGES to images)
            productBundle.putInt(KEY_PREVIEW_POSITION, position)

            view?.findNavController()?.navigate(R.id.action_fragment_maintenance_gallery_to_fragment_photo_preview, productBundle)
        }

        viewModel.maintenanceLiveData.observe(viewLifecycleOwner, Observer {
            // Cleared before refilling, so repeated emissions do not pile up old images.
            images?.clear()
            if ((it?.size ?: 0 ) > 0){
                // servicePosition comes from the "service_position" extra and picks that service's entry
                // by index from the loaded list.
                val maintenance = it?.get(servicePosition)
                maintenance?.images?.forEach { images?.add(it!!) }
                // Paged list built on the calling thread
                adapter?.submitList(images?.convertToPagedList(Executor{ it.run() }))
                // Hands the image count to the layout binding.
                binding.result = images?.size ?: 0
            }
        })

        return binding.root
    }

    private fun setUpToolbar() {
        // Both the toolbar's navigation icon and its btnBack view act as the system back action,
        // and the title shows the service name.
        currentActivity.setupToolbar(R.layout.toolbar_maintenance, R.id.ctlMainContainer, toolbarFunctionQueue {
            func { activity: AppCompatActivity?, toolbar: Toolbar? ->
                activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                toolbar?.setNavigationOnClickListener {
                    this@MaintenanceGalleryFragment.activity?.onBackPressed()
                }

                toolbar?.findViewById<View>(R.id.btnBack)?.setOnClickListener {
                    this@MaintenanceGalleryFragment.activity?.onBackPressed()
                }

                toolbar?.findViewById<TextView>(R.id.tvTitle)?.text = serviceName
            }
        })
    }

    private fun getViewModel(): MaintenanceViewModel {
        val factory = Injector.providerMaintenanceViewModelFactory(requireContext())
        // Scoped to the activity rather than the fragment, so the same instance and its loaded
        // data survive the fragment's view being recreated.
        return ViewModelProviders.of(currentActivity, factory).get(MaintenanceViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reads the binding after super.onDestroyView and logs the scroll view's nested scroll
        // axes.
        Log.d("onDestroyView", binding.nsvProduct.nestedScrollAxes.toString())
    }
}
