/*
 * Shows a paged two-column grid of products, builds search requests from filter values kept in a
 * ViewModel shared with the host activity, and lets the user pick a sort order from a popup.
 * onCreate gets the activity-scoped ViewModel and the adapter, so onCreate must run before
 * onCreateView, which uses both. onCreateView attaches observers: network and refresh states drive
 * the loading popup and the swipe indicator, the product list feeds the adapter and toggles the
 * empty view, and changes to keyword or purpose send a new request. Picking a sort row writes
 * sortKey and sort to the ViewModel, and composeSearchRequest then reads every filter value to
 * build the next request.
 */
package peltetia.sg.huasing.feature.productlisting

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.popupFunctionQueue
import peltetia.sg.app.constant.DEFAULT_PAGE
import peltetia.sg.app.constant.HRS_DOWN
import peltetia.sg.app.constant.HRS_UP
import peltetia.sg.app.constant.PURCHASE
import peltetia.sg.app.constant.YEAR_DOWN
import peltetia.sg.app.constant.YEAR_UP
import peltetia.sg.app.ext.callUs
import peltetia.sg.app.ext.getPx
import peltetia.sg.app.ext.setOnItemClickListener
import peltetia.sg.app.model.popup.PopUpSpinner
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.model.product.SearchProductRequest
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.Status
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.productListing.ProductListingViewModel
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentProductListingPurchaseBinding

class ProductListingFragment : Fragment() {
    lateinit var binding: FragmentProductListingPurchaseBinding
    lateinit var viewModel: ProductListingViewModel
    var adapter: ProductAdapter? = null
    /**
     * Index of the chosen sort row, 0 to 4; the popup colors this row orange.
     */
    var sortPos = 0
    var productPagedList: PagedList<Product>? = null
    /**
     * mPurpose and mKeyword hold the last values a request was built from, so observers can skip
     * values that would repeat the same request.
     */
    private var mPurpose : Int? = 0
    private var mKeyword : String? = ""
    /**
     * Stays true until the first onPause; while true, every non-empty list scrolls the grid back
     * to the top.
     */
    var isFirst = true

    // current activity
    private lateinit var currentActivity: ProductListingActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the host is any other activity, and it must come before
        // getViewModel, which reads currentActivity.
        currentActivity = activity as ProductListingActivity
        viewModel = getViewModel()
        adapter =
            ProductAdapter(
                call = {
                    (activity as? AppCompatActivity)?.callUs()
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentProductListingPurchaseBinding.inflate(inflater, container, false)

        // Restores the sort label and arrow saved in the ViewModel when the view is rebuilt, for
        // example after returning from the detail screen.
        if (viewModel.sortString != null && viewModel.positionSort != null) {
            updateSortView(viewModel.sortString!!, viewModel.positionSort ?: 0)
        }
        mPurpose = viewModel.purpose.value
        mKeyword = viewModel.keyword.value
        viewModel.networkState.observe(viewLifecycleOwner, Observer { status ->
            status ?: return@Observer
            adapter?.setNetworkState(status)
            when (status.status) {
                // The full-screen loading popup appears only when neither the swipe indicator nor
                // the adapter's extra row is already showing progress.
                Status.RUNNING -> if (!binding.srlProduct.isRefreshing && adapter?.hasExtraRow() == false) {
                    AppEvent.notifyShowPopUp(null)
                }
                Status.SUCCESS -> AppEvent.notifyClosePopUp()
                Status.FAILED -> AppEvent.notifyClosePopUp()
            }
        })

        viewModel.refreshState.observe(viewLifecycleOwner, Observer { status ->
            status ?: return@Observer
            when (status.status) {
                Status.RUNNING -> binding.srlProduct.isRefreshing = true
                Status.SUCCESS -> binding.srlProduct.isRefreshing = false
                Status.FAILED -> binding.srlProduct.isRefreshing = false
            }
        })

        // Clearing the list first stops old items from showing while the new ones load.
        binding.srlProduct.setOnRefreshListener {
            binding.nsvProduct.invalidate()
            adapter?.submitList(null)
            viewModel.refreshProductList()
        }

        binding.rvProducts.adapter = adapter

        binding.rvProducts.layoutManager = GridLayoutManager(
            requireContext(),
            2
        ).apply {
            // The last position spans both columns; with itemCount 7, positions 0 to 5 fill three
            // rows of two and position 6 takes a whole row. With itemCount 0 the check compares
            // against -1 and never matches.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == (adapter?.itemCount ?: 0) - 1) {
                        2
                    } else {
                        1
                    }
                }
            }

        }

        // Positions outside currentList have no product, so they are ignored; a null id goes into
        // the bundle as null.
        binding.rvProducts.setOnItemClickListener { _, _, position, _ ->
            if (position >= 0 && position < (adapter?.currentList?.size?:0)) {
                val id = adapter?.currentList?.get(position)?.id?.toInt()
                val bundle = bundleOf(
                    "productId" to id,
                    "productPurpose" to viewModel.purpose.value
                )
                this.view?.findNavController()
                    ?.navigate(R.id.action_fragment_product_listing_to_nav_product_detail2, bundle)
            }
        }


        viewModel.products.observe(viewLifecycleOwner, Observer {
            productPagedList = it
            adapter?.submitList(it)
            // An empty list hides the grid and the sort label and shows the text chosen by the
            // purpose observer.
            if (it.size == 0) {
                binding.tvNoItem.visibility = View.VISIBLE
                binding.rvProducts.visibility = View.GONE
                binding.tvSort.visibility = View.GONE
            } else {
                binding.tvNoItem.visibility = View.GONE
                binding.rvProducts.visibility = View.VISIBLE
                binding.tvSort.visibility = View.VISIBLE
                // The nested scroll axes saved in onDestroyView are restored only once loading has
                // finished.
                if (viewModel.networkState.value == NetworkState.LOADED) {
                    binding.nsvProduct.startNestedScroll(viewModel.nestedPosition ?: 0)
                }
                // The 50 ms delay lets the grid lay out the new items before it scrolls.
                if (isFirst) {
                    binding.root.postDelayed(
                        {
                            binding.rvProducts.scrollToPosition(0)
                        }, 50
                    )
                }
            }
        })

        binding.viewSort.setOnClickListener {
            AppEvent.notifyShowSpinner(getSpinner())
        }

        viewModel.totals.observe(viewLifecycleOwner, Observer {
            it?.let { binding.setResult(it) }
        })

        viewModel.keyword.observe(viewLifecycleOwner, Observer {
            // A new request is sent only when the keyword differs from the last one used; a null
            // mKeyword turns this off.
            if (mKeyword != null && mKeyword != it) {
                mKeyword = it
                viewModel.setSearchRequest(composeSearchRequest())
            }
        })

        // The empty-list text follows every emission, the first one included, but a request is
        // sent only when the purpose actually changed.
        viewModel.purpose.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(purpose: Int?) {
                when (purpose) {
                    PURCHASE -> binding.tvNoItem.text = getString(R.string.no_equipment_for_sale)
                    else -> binding.tvNoItem.text = getString(R.string.no_equipment_for_rent)
                }
                if (mPurpose == purpose) {
                    return
                }
                mPurpose = purpose
                viewModel.setSearchRequest(composeSearchRequest())
            }
        })

        // A request goes out when the adapter has no list or an empty one, or when the ViewModel
        // is marked dirty; clearing the flag keeps the next view recreation from reloading a list
        // that is still valid.
        if (adapter?.currentList?.size == 0 || adapter?.currentList == null || viewModel.isDirty) {
            viewModel.setSearchRequest(composeSearchRequest())
            viewModel.isDirty = false
        }
        return binding.root
    }

    /**
     * Reads every filter LiveData at call time, so callers must set new values first. Hour strings
     * lose their commas before parsing, so "1,500" becomes 1500; text that does not parse becomes
     * null. Statuses are always the purpose (0 if unset) plus 2, and every request starts at
     * DEFAULT_PAGE with 10 items.
     */
    private fun composeSearchRequest(): SearchProductRequest {
        val keyword: String? = viewModel.keyword.value
        val brand: List<Int>? = viewModel.listProductBrand.value
        val category: List<Int>? = viewModel.listProductType.value
        val availability: List<Int>? = viewModel.listProductAvailability.value
        val fromHrs: Int? = viewModel.fromHrs.value?.replace(",", "")?.toIntOrNull()
        val toHrs: Int? = viewModel.toHrs.value?.replace(",", "")?.toIntOrNull()
        val fromY: Int? = viewModel.fromYear.value?.toIntOrNull()
        val toY: Int? = viewModel.toYear.value?.toIntOrNull()
        val statuses: List<Int> = listOf(viewModel.purpose.value ?: 0, 2)
        val sort: String? = viewModel.sort.value
        val sortKey: String = viewModel.sortKey.value ?: "created_at"
        val currentPage: Int = DEFAULT_PAGE
        val pageSize = 10

        return SearchProductRequest(
            keyword,
            brand,
            category,
            availability,
            fromHrs,
            toHrs,
            fromY,
            toY,
            statuses,
            sort,
            sortKey,
            currentPage,
            pageSize
        )
    }

    //Create for spinner
    private fun getSpinner(): PopUpSpinner {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels
        // Space left beside the listing layout; with a 1080-pixel screen and a 1000-pixel layout
        // this is 80, and half of it is added to the x offset.
        val widthPopupSpinner = screenWidth - binding.ctlListingProduct.width
        val paddingPopup = getPx(16)

        var from: Int?

        // Content shorter than the screen is centered; otherwise offset from below the tab layout
        if (screenHeight > binding.ctlListingProduct.height) {
            from = (screenHeight - binding.ctlListingProduct.height) / 2
        } else {
            val parentLayout = binding.srlProduct.parent as? ViewGroup
            val tabLayout = parentLayout?.findViewById<TabLayout>(R.id.tabLayout)
            from = tabLayout?.y?.plus(tabLayout.height)?.toInt()
        }
        // from is null when the tab layout or the parent is not found, and it then falls back to
        // 0.
        from = from ?: 0

        val scrollXNested: Int = binding.nsvProduct.scrollX
        val scrollYNested: Int = binding.nsvProduct.scrollY
        val heightAppbar = (activity as? BaseActivity)?.findViewById<AppBarLayout>(R.id.appBarLayout)?.height
        // The anchor is the sort view's position plus the app bar height and from, minus the
        // nested scroll offset, so the popup follows the view after scrolling. For x, the sort
        // view at x 800 with width 200, a gap of 80 and no scroll gives 800 + 200 + 40 = 1040,
        // before the 16 padding is added.
        val heightToolbarAppbar = binding.spinnerSort.y + (heightAppbar ?: 0) + from - scrollYNested
        val widthToolBarFromScreen = binding.spinnerSort.x + binding.spinnerSort.width + widthPopupSpinner / 2 - scrollXNested

        val spinner = PopUpSpinner(
            R.layout.popup_sort,
            Pair(screenWidth, screenHeight),
            Pair(widthToolBarFromScreen + paddingPopup, heightToolbarAppbar),
            popupFunctionQueue {
                // Rows are found by resource name, viewSort0 to viewSort4 and tvSort0 to tvSort4;
                // an id that is not found gives a null view, which the safe calls and
                // setupSortEvent allow for.
                func { view, _ ->
                    for (i in 0..4) {
                        val viewSort = view?.findViewById<View>(
                            resources.getIdentifier(
                                "viewSort$i",
                                "id",
                                requireContext().packageName
                            )
                        )
                        val tvSortItem = view?.findViewById<TextView>(
                            resources.getIdentifier(
                                "tvSort$i",
                                "id",
                                requireContext().packageName
                            )
                        )
                        if (i == sortPos) {
                            tvSortItem?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.orange1
                                )
                            )
                        }
                        setupSortEvent(i, tvSortItem, viewSort)
                    }
                }
            }
        )
        return spinner
    }

    /**
     * The order matters: the label and the saved position are set first so onCreateView can
     * restore them, then sortKey and sort, which composeSearchRequest reads, and only then the
     * request is sent and the popup closed.
     */
    fun setupSortEvent(clickPos: Int, itemSort: TextView?, viewClick: View?) {
        viewClick?.setOnClickListener {
            updateSortView(itemSort?.text.toString(), clickPos)
            viewModel.sortString = itemSort?.text.toString()
            viewModel.positionSort = clickPos
            // Positions 1 and 2 sort by year of production, 3 and 4 by time in use. Odd positions
            // are descending and even positions ascending. Any other position sorts by created_at in
            // the server's order, as the list first opened.
            when (clickPos) {
                YEAR_DOWN -> {
                    viewModel.sortKey.value = "year_of_produce"
                    viewModel.sort.value = "desc"
                }
                YEAR_UP -> {
                    viewModel.sortKey.value = "year_of_produce"
                    viewModel.sort.value = "asc"
                }
                HRS_DOWN -> {
                    viewModel.sortKey.value = "time_in_use"
                    viewModel.sort.value = "desc"
                }
                HRS_UP -> {
                    viewModel.sortKey.value = "time_in_use"
                    viewModel.sort.value = "asc"
                }
                else -> {
                    viewModel.sortKey.value = "created_at"
                    viewModel.sort.value = null
                }
            }
            viewModel.setSearchRequest(composeSearchRequest())
            AppEvent.notifyCloseSpinner()
        }
    }

    /**
     * Sets sortPos so the popup highlights this row next time; the arrow is set as the image's
     * background, and positions with no direction hide it.
     */
    private fun updateSortView(itemSortString: String?, clickPos: Int) {
        sortPos = clickPos
        binding.tvSort.text = itemSortString
        when (clickPos) {
            YEAR_DOWN, HRS_DOWN -> {
                binding.imgSort.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down)
                binding.imgSort.visibility = View.VISIBLE
            }
            YEAR_UP, HRS_UP -> {
                binding.imgSort.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up)
                binding.imgSort.visibility = View.VISIBLE
            }
            else -> {
                binding.imgSort.visibility = View.GONE
            }
        }
    }

    /**
     * Scoped to the activity, so every fragment of the host, and this one after being recreated,
     * gets the same instance built by the Injector factory.
     */
    @JvmName("obtainViewModel")
    private fun getViewModel(): ProductListingViewModel {
        return ViewModelProviders.of(
            currentActivity,
            Injector.providerProductListingViewModelFactory(requireContext())
        )
            .get(ProductListingViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // After the first pause, returning to this screen keeps the grid where it was instead of
        // jumping to the top.
        isFirst = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("onDestroyView" , binding.nsvProduct.nestedScrollAxes.toString())
        viewModel.nestedPosition = binding.nsvProduct.nestedScrollAxes
    }

}
