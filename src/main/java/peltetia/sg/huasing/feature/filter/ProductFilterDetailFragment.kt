/*
 * Shows one category of product filters (type, brand or availability, picked by the
 * KEY_FILTER_TYPE argument) as a checkable list, and returns the user's choices either to the
 * previous filter screen or straight into a product search. The full filter list comes in through
 * arguments and is shared with a ProductListingViewModel scoped to the activity. Tapping a row
 * flips isChecked and sets isTemp on that item. Done passes the adapter's current items to
 * updateList against the matching slice of filters, then hands the filters back by tag before
 * going back. Search does the same update, then getDataFromDb and updateFilter save the three
 * groups through ProductFilterDao, post the committed selections and ranges, and navigate to the
 * listing.
 */
package peltetia.sg.huasing.feature.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import java.util.concurrent.Executor
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import peltetia.sg.app.Injector
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.KEY_FILTER
import peltetia.sg.app.constant.KEY_FILTERS_EXTRA
import peltetia.sg.app.constant.KEY_FILTER_TYPE
import peltetia.sg.app.constant.PRODUCT_AVAILABILITY
import peltetia.sg.app.constant.PRODUCT_BRAND
import peltetia.sg.app.constant.PRODUCT_PURPOSE
import peltetia.sg.app.constant.PRODUCT_TYPE
import peltetia.sg.app.db.filter.ProductFilterDao
import peltetia.sg.app.db.filter.ProductFilterDb
import peltetia.sg.app.ext.convertToArrayList
import peltetia.sg.app.ext.convertToFilterData
import peltetia.sg.app.ext.convertToPagedList
import peltetia.sg.app.ext.setOnItemClickListener
import peltetia.sg.app.ext.setTemp
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.ext.updateList
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.productFilter.ProductTypeViewModel
import peltetia.sg.app.viewmodel.productListing.ProductListingViewModel
import peltetia.sg.app.vo.FilterTable
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentProductFilterTypeBinding
import peltetia.sg.huasing.feature.productlisting.ProductListingActivity

class ProductFilterDetailFragment : Fragment() {
    private var adapter: ProductFilterAdapter? = null
    private lateinit var viewModel: ProductListingViewModel
    private lateinit var binding: FragmentProductFilterTypeBinding
    /**
     * The category being edited, compared against each FilterTable.type to pick this screen's
     * slice of filters.
     */
    private var typeFilter: Int? = null
    private var typeFilters: List<FilterTable>? = null
    /**
     * Brand slice of filters, set only in getDataFromDb, so it stays null until a search runs.
     */
    private var brandFilters: List<FilterTable>? = null
    private var availabilityFilters: List<FilterTable>? = null
    /**
     * All categories' filters from arguments; this whole list is sent back in backPressed and
     * passed on in updateFilter.
     */
    private var filters: MutableList<FilterTable>? = null
    private lateinit var filterDao: ProductFilterDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so selections and ranges posted here are seen by other fragments
        // of the same activity.
        viewModel = getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductFilterTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        initView()
    }

    private fun setUpToolbar() {
        // Any value other than PRODUCT_TYPE or PRODUCT_BRAND, including a missing argument read as
        // 0, gets the availability title.
        val title = when (arguments?.getInt(KEY_FILTER_TYPE) ?: 0) {
            PRODUCT_TYPE -> getString(R.string.select_product)
            PRODUCT_BRAND -> getString(R.string.select_brand)
            else -> getString(R.string.select_availability)
        }
        // A toolbar is set only when the host is ProductListingActivity or MainActivity; any other
        // host leaves act null and skips it.
        val act = if (activity is ProductListingActivity) {
            activity as ProductListingActivity
        } else (activity as? MainActivity)
        act?.setupToolbar(
            R.layout.toolbar_product_filter,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { _, itemView ->
                    itemView?.findViewById<TextView>(R.id.tvTitle)?.text = title
                    itemView?.findViewById<TextView>(R.id.btnDone)?.setOnClickListener {
                        backPressed()
                    }
                    itemView?.findViewById<TextView>(R.id.tvSearch)?.setOnClickListener {
                        searchProduct()
                    }
                }
            }
        )
    }

    private fun initView() {
        adapter = ProductFilterAdapter { }
        binding.rvSelectTypes.adapter = adapter
        filters = arguments?.getParcelableArrayList(KEY_FILTER)
        typeFilter = arguments?.getInt(KEY_FILTER_TYPE)
        // Product types are loaded fresh from ProductTypeViewModel, not from arguments, and the
        // passed checked states are laid over them by title.
        if (typeFilter == PRODUCT_TYPE) {
            getTypeViewModel().productTypeLiveData?.observe(viewLifecycleOwner, Observer {
                val list = it.toList().convertToFilterData(PRODUCT_TYPE)
                val passedTypeFilters = filters?.filter { type ->
                    type.type == PRODUCT_TYPE
                }?.convertToPagedList(Executor { runnable -> runnable.run() })
                // Only checks are carried over: if a passed entry titled X is checked, the fresh
                // entry titled X is checked too, and nothing is ever unchecked here.
                passedTypeFilters?.forEach { filterTable ->
                    if (filterTable.isChecked == true)
                        list.find { type ->
                            type.title == filterTable.title
                        }?.isChecked = true
                }
                // The inline Executor runs each task at once on the calling thread, so the paged
                // list is built synchronously.
                adapter?.submitList(list.convertToPagedList(Executor { runnable -> runnable.run() }))
            })
        } else {
            // Brand and availability lists are shown straight from the passed filters.
            adapter?.submitList(filters?.filter { type ->
                type.type == typeFilter
            }?.convertToPagedList(Executor { runnable -> runnable.run() }))
        }

        binding.rvSelectTypes.setOnItemClickListener { _, view, position, _ ->
            val item = adapter?.currentList?.get(position)
            val img = view.findViewById<ImageView>(R.id.imgCheck)
            // The check icon is updated on the row view directly from the old state, so checked
            // becomes invisible; a null isChecked counts as unchecked and becomes true.
            img.visibility = if (item?.isChecked == true) View.INVISIBLE else View.VISIBLE
            item?.isChecked = item?.isChecked?.not() ?: true
            // Marks the item as edited but not yet committed; updateFilter clears these marks
            // before posting selections.
            item?.isTemp = true
        }
        binding.btnReset.setOnClickListener {
            resetFilters()
        }
    }

    private fun resetFilters() {
        // Items are changed in place and no new list is submitted, so notifyDataSetChanged is what
        // redraws the rows.
        adapter?.currentList?.toList()?.forEach {
            it.isChecked = false
            it.isTemp = true
        }
        adapter?.notifyDataSetChanged()
    }

    internal fun searchProduct() {
        doAsync {
            // If the adapter has no current list, the block returns early and getDataFromDb never
            // runs.
            filters?.filter { type -> type.type == typeFilter }
                ?.updateList(adapter?.currentList?.toList() ?: return@doAsync)
            onComplete {
                getDataFromDb()
            }
        }
    }

    internal fun getDataFromDb() {
        filterDao = ProductFilterDb.getInstance(requireContext()).productFilterDao
        // The popup is closed both in onComplete here and again after the save in updateFilter.
        AppEvent.notifyShowPopUp(null)
        doAsync {
            onComplete {
                AppEvent.notifyClosePopUp()
                // Kotlin's filter keeps the same FilterTable objects, so these slices share items
                // with filters.
                typeFilters =
                    filters?.filter { type -> type.type == PRODUCT_TYPE }
                brandFilters =
                    filters?.filter { type -> type.type == PRODUCT_BRAND }
                availabilityFilters =
                    filters?.filter { type -> type.type == PRODUCT_AVAILABILITY }
                updateFilter()
            }
        }
    }

    internal fun updateFilter() {
        // The hour and year ranges live only on the first filter. A null LiveData value stays null.
        filters?.firstOrNull()?.originHrs = viewModel.fromHrs.value
        filters?.firstOrNull()?.desHrs = viewModel.toHrs.value
        filters?.firstOrNull()?.originYear = viewModel.fromYear.value
        filters?.firstOrNull()?.desYear = viewModel.toYear.value
        // Cleared before the posts below, which keep only items whose isChecked is true and isTemp
        // is false; a null isChecked counts as unchecked and a null isTemp as still temporary.
        filters?.setTemp(false)
        typeFilters?.setTemp(false)
        brandFilters?.setTemp(false)
        availabilityFilters?.setTemp(false)
        doAsync {
            // The three category slices are written on the background thread started by doAsync.
            filterDao.update(typeFilters)
            filterDao.update(brandFilters)
            filterDao.update(availabilityFilters)
            // When filters is empty or null, the selections and ranges are not posted, but the
            // listing is still shown below.
            if (filters?.isNotEmpty() == true) {
                // postValue is used because this runs off the main thread; only the itemIds of
                // committed selections are posted.
                viewModel.listProductType
                    .postValue(filters?.filter { it.type == PRODUCT_TYPE && (it.isChecked ?: false) && !(it.isTemp ?: true) }?.map { it.itemId })
                viewModel.listProductBrand
                    .postValue(filters?.filter { it.type == PRODUCT_BRAND && (it.isChecked ?: false) && !(it.isTemp ?: true) }?.map { it.itemId })
                viewModel.listProductAvailability
                    .postValue(filters?.filter { it.type == PRODUCT_AVAILABILITY && (it.isChecked ?: false) && !(it.isTemp ?: true) }?.map { it.itemId })
                // get(0) cannot go out of range here because the list was checked to be non-empty.
                viewModel.fromHrs.postValue(filters?.get(0)?.originHrs)
                viewModel.toHrs.postValue(filters?.get(0)?.desHrs)
                viewModel.fromYear.postValue(filters?.get(0)?.originYear)
                viewModel.toYear.postValue(filters?.get(0)?.desYear)
            }

            uiThread {
                AppEvent.notifyClosePopUp()
                // Set before navigating, so the listing can see that the filters changed.
                viewModel.isDirty = true
                if (activity is MainActivity) {
                    // From home the back stack is popped to home before the listing screen starts
                    // with the same filters and purpose; in the listing it is popped back to it.
                    findNavController().popBackStack(R.id.fragment_home,false)
                    activity?.startActivity<ProductListingActivity>(KEY_FILTERS_EXTRA to filters, PRODUCT_PURPOSE to viewModel.purpose.value)
                } else {
                    findNavController().popBackStack(R.id.fragment_product_listing,false)
                }
            }
        }
    }

    internal fun backPressed() {
        // With no host activity nothing is saved; a null adapter list also returns before the
        // bundle is built or back is pressed.
        val fm = activity?.supportFragmentManager ?: return
        filters?.filter { type -> type.type == typeFilter }
            ?.updateList(adapter?.currentList?.toList() ?: return)
        val bundle = Bundle().apply {
            putParcelableArrayList(KEY_FILTER, filters?.convertToArrayList())
        }
        // Replaces the arguments of the fragment tagged "ProductFilterFragment" so it receives the
        // updated filters under KEY_FILTER.
        fm.findFragmentByTag("ProductFilterFragment")?.arguments = bundle
        activity?.onBackPressed()
    }

    private fun getViewModel(): ProductListingViewModel {
        val factory = Injector.providerProductListingViewModelFactory(requireContext())
        return ViewModelProviders.of(activity!!, factory).get(ProductListingViewModel::class.java)
    }

    private fun getTypeViewModel(): ProductTypeViewModel {
        val factory = Injector.providerProductFilterViewModelFactory(requireContext())
        // Scoped to this fragment, unlike the listing view model, so the product type LiveData
        // lives only as long as this screen.
        return ViewModelProviders.of(this, factory).get(ProductTypeViewModel::class.java)
    }
}
