/*
 * Shows transportation items in a paged two-column grid, with swipe-to-refresh, a loading pop-up,
 * an empty-list message and navigation to a detail screen on item click. onCreate must run before
 * onCreateView, because it sets up the view model and the adapter that the view code uses. The
 * view model is scoped to the hosting activity, and the adapter is created once per fragment
 * instance, so both keep their data when the view is destroyed and rebuilt. Each onCreateView
 * binds the view model's LiveData to the view: the list goes to the adapter, networkState drives
 * the pop-up and refreshState drives the refresh spinner. A first page is requested only when the
 * adapter holds nothing or the view model is flagged dirty.
 */
package peltetia.sg.huasing.feature.transportation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import peltetia.sg.app.Injector
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.ext.callUs
import peltetia.sg.app.ext.setOnItemClickListener
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.model.transportation.TransportationRequest
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.Status
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.transportation.TransportationViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentTransportationListingBinding
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.constant.DEFAULT_PAGE
import peltetia.sg.app.constant.PAGE_SIZE

class TransportationListingFragment : Fragment() {
    /**
     * Created in onCreate rather than onCreateView, so its currentList survives a view rebuild;
     * the fetch check near the end of onCreateView relies on this.
     */
    private var adapter: TransportationAdapter? = null
    private lateinit var viewModel: TransportationViewModel
    private lateinit var binding: FragmentTransportationListingBinding
    /**
     * Stays true until the first onPause, and while it is true each non-empty list delivery
     * schedules a scroll to the top.
     */
    private var isFirst: Boolean = true

    private lateinit var currentActivity: TransportationListingActivity
    private var transportationPagedList: PagedList<Transportation>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if any other activity hosts this fragment, since the view
        // model is scoped to this activity type.
        currentActivity = activity as TransportationListingActivity
        viewModel = getViewModel()

        // The adapter's callback runs the callUs extension on the hosting activity.
        adapter = TransportationAdapter({
            val currentActivity = activity as AppCompatActivity
            currentActivity.callUs()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransportationListingBinding.inflate(inflater, container, false)
        setUpToolbar()
        // Observing with viewLifecycleOwner removes these observers in onDestroyView, so a rebuilt
        // view does not register them twice.
        viewModel.networkState.observe(viewLifecycleOwner, Observer { curState ->
            if (curState == null) return@Observer
            adapter?.setNetworkState(curState)

            when (curState.status) {
                Status.FAILED -> {
                    AppEvent.notifyClosePopUp()
                }

                Status.RUNNING -> {
                    // The pop-up is skipped during a swipe refresh, where the spinner already
                    // shows progress, and also when the adapter reports an extra row.
                    if (!binding.srlTransportation.isRefreshing && adapter?.hasExtraRow() == false) {
                        AppEvent.notifyShowPopUp(null)
                    }
                }

                Status.SUCCESS -> {
                    AppEvent.notifyClosePopUp()
                }
            }
        })

        viewModel.refreshState.observe(viewLifecycleOwner, Observer { curState ->
            if (curState == null) return@Observer
            // This state only toggles the spinner; the pop-up is handled by the networkState
            // observer above.
            when (curState.status) {
                Status.FAILED -> {
                    binding.srlTransportation.isRefreshing = false
                }

                Status.RUNNING -> {
                    binding.srlTransportation.isRefreshing = true
                }

                Status.SUCCESS -> {
                    binding.srlTransportation.isRefreshing = false
                }
            }
        })

        binding.srlTransportation.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                binding.nsvTransportation.invalidate()
                // The shown rows are dropped before refreshing.
                adapter?.submitList(null)
                viewModel.refreshTransportations()
            }

        })
        binding.rcvTransportation.adapter = adapter
        val manager = GridLayoutManager(requireContext(), 2)
        // The last row spans both columns
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With itemCount 5, position 4 returns span 2 and fills the row alone, while
                // positions 0 to 3 return 1 and sit two per row.
                return if (position == adapter?.itemCount?.minus(1)) {
                    2
                } else {
                    1
                }
            }
        }
        binding.rcvTransportation.layoutManager = manager
        binding.rcvTransportation.setOnItemClickListener { _, _, position, _ ->
            if (position >= 0 && position < (adapter?.currentList?.size ?: 0)) {
                // If the item or its id is null, the bundle still carries the key, with a null
                // value.
                val id = adapter?.currentList?.get(position)?.id?.toInt()
                val bundle = bundleOf("transportationId" to id)

                view?.findNavController()?.navigate(
                    R.id.action_fragment_transportation_listing_to_nav_transportation_detail,
                    bundle
                )
            }
        }
        viewModel.transportations.observe(viewLifecycleOwner, Observer { ls ->
            transportationPagedList = ls
            adapter?.submitList(ls)
            // An empty list hides the grid and shows tvNoItem instead.
            if (ls.size == 0) {
                binding.tvNoItem.visibility = View.VISIBLE
                binding.rcvTransportation.visibility = View.GONE
            } else {
                binding.tvNoItem.visibility = View.GONE
                binding.rcvTransportation.visibility = View.VISIBLE
                // nestedPosition was saved in onDestroyView, and it is passed here only when the
                // last load finished.
                if (viewModel.networkState.value == NetworkState.LOADED)
                    binding.nsvTransportation.startNestedScroll(viewModel.nestedPosition ?: 0)
                if (isFirst) {
                    // The 50 ms delay lets the newly submitted list lay out before scrolling to
                    // position 0.
                    binding.root.postDelayed(object : Runnable {
                        override fun run() {
                            binding.rcvTransportation.scrollToPosition(0)
                        }
                    }, 50)
                }
            }
        })

        viewModel.totals.observe(viewLifecycleOwner, Observer { t ->
            t ?: return@Observer
            binding.result = t
        })

        // The flag is cleared right after the request, so one dirty mark causes one reload.
        if (adapter?.currentList == null || adapter?.currentList?.size == 0 || viewModel.isDirty) {
            viewModel.getTransportations(transportationRequest())
            viewModel.isDirty = false
        }
        return binding.root
    }

    private fun transportationRequest(): TransportationRequest {
        // The request always starts at DEFAULT_PAGE with PAGE_SIZE items; further pages come
        // through the paged list.
        return TransportationRequest(DEFAULT_PAGE, PAGE_SIZE)
    }

    private fun setUpToolbar() {
        val currentActivity = activity as BaseActivity
        currentActivity.setupToolbar(
            R.layout.toolbar,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { activity, toolbar ->
                    activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                    // The back button is made visible here and hides itself again after it calls
                    // onBackPressed.
                    toolbar?.findViewById<AppCompatTextView>(R.id.btnBack)?.apply {
                        visibility = View.VISIBLE

                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                activity?.onBackPressed()
                                this@apply.visibility = View.GONE
                            }
                        })
                    }

                    toolbar?.findViewById<AppCompatTextView>(R.id.tvTitleToolbar)?.apply {
                        text = getString(R.string.services)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    }
                }

            }
        )
    }

    private fun getViewModel(): TransportationViewModel {
        // Passing the activity shares one view model instance with the other fragments in it, and
        // that instance outlives this fragment's view.
        return ViewModelProviders.of(
            currentActivity,
            Injector.providerTransportationViewModelFactory(requireContext())
        ).get(TransportationViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // After the first pause, list deliveries on returning no longer force a scroll to the top.
        isFirst = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("onDestroyView",binding.nsvTransportation.nestedScrollAxes.toString())
        // The value stored here is read back in the transportations observer when the view is
        // rebuilt.
        viewModel.nestedPosition = binding.nsvTransportation.nestedScrollAxes
    }
}
