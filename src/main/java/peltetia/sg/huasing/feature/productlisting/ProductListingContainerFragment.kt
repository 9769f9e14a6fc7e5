/*
 * Shows the product listing with purchase and rental tabs, and loads the saved product filters
 * into a ViewModel shared with the host activity. onCreate obtains the ViewModel and starts a
 * background query of the local filter database; when the query returns, the checked item ids and
 * the range values are pushed into the ViewModel while a pop-up is shown. onCreateView then picks
 * the tab (purpose) and sets up the toolbar and tab listener. The model must be set in onCreate
 * before onCreateView runs, since it is lateinit and is read there.
 */
package peltetia.sg.huasing.feature.productlisting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import peltetia.sg.app.Injector
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.PRODUCT_AVAILABILITY
import peltetia.sg.app.constant.PRODUCT_BRAND
import peltetia.sg.app.constant.PRODUCT_PURPOSE
import peltetia.sg.app.constant.PRODUCT_TYPE
import peltetia.sg.app.constant.PURCHASE
import peltetia.sg.app.constant.RENTAL
import peltetia.sg.app.db.filter.ProductFilterDao
import peltetia.sg.app.db.filter.ProductFilterDb
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.productListing.ProductListingViewModel
import peltetia.sg.app.vo.FilterTable
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentProductListingBinding

class ProductListingContainerFragment : Fragment() {
    /**
     * Copied from the ViewModel when the view is created; when empty, the search field shows the
     * edit-criteria text instead.
     */
    private var keyword = ""
    /**
     * The `as` cast in onCreate throws ClassCastException if the host is any other activity.
     */
    private lateinit var currentActivity: WeakReference<ProductListingActivity>
    private lateinit var binding: FragmentProductListingBinding
    /**
     * Index of the tab to select.
     */
    private var purpose = 0
    /**
     * Stays null until the background query in getDataFromDb returns.
     */
    var filters: List<FilterTable>? = null
    private lateinit var filterDao: ProductFilterDao
    /**
     * Scoped to the activity, so other fragments of that activity read and write the same purpose,
     * keyword and filter values.
     */
    lateinit var model: ProductListingViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentActivity = WeakReference(activity as ProductListingActivity)
        // Must be set before getDataFromDb, whose UI-thread callback writes into the model.
        model = getViewModel()
        filterDao = ProductFilterDb.getInstance(requireContext()).productFilterDao
        // Runs in onCreate, so the query happens once per fragment instance, not on every view
        // recreation.
        getDataFromDb()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductListingBinding.inflate(inflater, container, false)
        // A missing arguments bundle or key gives 0.
        purpose = arguments?.getInt(PRODUCT_PURPOSE)
            ?: 0
        // A purpose already held by the ViewModel wins over the argument; for example, argument 0
        // with a stored value of 1 gives purpose 1.
        if (model.purpose.value != null) {
            purpose = model.purpose.value ?: 0
        }
        // postValue is applied later on the main thread, so model.purpose.value can still hold the
        // old value right after this call.
        model.purpose.postValue(purpose)
        keyword = model.keyword.value ?: ""
        setUpToolbar()
        initPagerAdapter()
        return binding.root
    }

    private fun setUpToolbar() {
        currentActivity.get()?.setupToolbar(
            R.layout.toolbar_product_listing,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { activity, toolbar ->
                    activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                    // The navigation icon and btnBack behave the same way: they reset the filter
                    // only when the host is a ProductListingActivity, then go back.
                    toolbar?.setNavigationOnClickListener {
                        if (this@ProductListingContainerFragment.activity is ProductListingActivity) {
                            (this@ProductListingContainerFragment.activity as ProductListingActivity).resetFilter()
                            this@ProductListingContainerFragment.activity?.onBackPressed()
                        } else {
                            this@ProductListingContainerFragment.activity?.onBackPressed()
                        }
                    }
                    toolbar?.findViewById<View>(R.id.btnBack)?.setOnClickListener {
                        if (this@ProductListingContainerFragment.activity is ProductListingActivity) {
                            (this@ProductListingContainerFragment.activity as ProductListingActivity).resetFilter()
                            this@ProductListingContainerFragment.activity?.onBackPressed()
                        } else {
                            this@ProductListingContainerFragment.activity?.onBackPressed()
                        }
                    }
                    toolbar?.findViewById<TextView>(R.id.svSearch)?.apply {
                        // With keyword "pump" the field shows "pump"; with "" it shows the
                        // edit-criteria string.
                        text = if (keyword.isEmpty()) {
                            getString(R.string.edit_criteria)
                        } else {
                            keyword
                        }
                        setOnClickListener {
                            // Sends the ViewModel's purpose rather than the local field, so a tab
                            // change made after the view was created reaches the filter screen.
                            binding.root.findNavController()
                                .navigate(R.id.action_fragment_product_listing_to_fragment_product_filter, bundleOf(PRODUCT_PURPOSE to model.purpose.value))
                        }
                        // A long press opens the keyword search, which hands its keyword back here.
                        setOnLongClickListener { binding.root.findNavController().navigate(R.id.action_fragment_product_listing_to_searchKeywordFragment); true }
                    }
                }
            }
        )
    }

    private fun initPagerAdapter() {
        val tabs = binding.tabLayout.findViewById<TabLayout>(R.id.tabLayout)
        // Selection happens before the listener is added, so it posts nothing; an out-of-range
        // index returns null and selects no tab.
        tabs.getTabAt(purpose)?.select()
        tabs.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // purpose 0 for the purchase tab, 1 for any other tab
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is matched by its label text against the string resource, not by its
                // position.
                if (tab?.text == getString(R.string.purchase)) {
                    model.purpose.postValue(PURCHASE)
                } else
                    model.purpose.postValue(RENTAL)
            }
        })
    }

    private fun getDataFromDb() {
        // The pop-up stays up until the UI-thread block closes it, which also happens when the
        // result is empty.
        AppEvent.notifyShowPopUp(null)
        // The DAO call runs off the main thread; setting .value on LiveData requires the main
        // thread, hence the uiThread block.
        doAsync {
            filters = filterDao.getProductFilters()
            uiThread {
                // A null or empty result leaves every ViewModel value untouched. Each list keeps
                // the itemIds of rows of one type that are checked and not temporary; `== true`
                // and `== false` also drop rows whose flags are null.
                if (!filters.isNullOrEmpty()) {
                    // filter type ids: 0 product type, 1 brand, 2 availability
                    model.listProductType.value =
                        filters?.filter { it.type == PRODUCT_TYPE && it.isChecked == true && it.isTemp == false }
                            ?.map { it.itemId }

                    model.listProductBrand.value =
                        filters?.filter { it.type == PRODUCT_BRAND && it.isChecked == true && it.isTemp == false }
                            ?.map { it.itemId }

                    model.listProductAvailability.value =
                        filters?.filter { it.type == PRODUCT_AVAILABILITY && it.isChecked == true && it.isTemp == false }
                            ?.map { it.itemId }

                    // The hour and year ranges come only from the first row, whatever its type.
                    model.fromHrs.value = filters?.get(0)?.originHrs
                    model.toHrs.value = filters?.get(0)?.desHrs
                    model.fromYear.value = filters?.get(0)?.originYear
                    model.toYear.value = filters?.get(0)?.desYear
                }
                AppEvent.notifyClosePopUp()
            }
        }
    }

    private fun getViewModel(): ProductListingViewModel {
        val viewModelFactory = Injector.providerProductListingViewModelFactory(requireContext())
        // The `!!` throws if the fragment is not attached to an activity.
        return ViewModelProviders.of(activity!!, viewModelFactory)
            .get(ProductListingViewModel::class.java)
    }
}
