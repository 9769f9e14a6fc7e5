/*
 * Hosts the product listing screen. onCreate reads the purpose, keyword and saved filters from the
 * launching intent and copies them into a ProductListingViewModel scoped to this activity. It then
 * inflates the layout and starts the navigation graph, passing the purpose as the start argument.
 * resetFilter clears the stored filter rows through the DAO on a background thread.
 */
package peltetia.sg.huasing.feature.productlisting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import org.jetbrains.anko.doAsyncResult
import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.constant.KEY_FILTERS_EXTRA
import peltetia.sg.app.constant.PRODUCT_AVAILABILITY
import peltetia.sg.app.constant.PRODUCT_BRAND
import peltetia.sg.app.constant.PRODUCT_PURPOSE
import peltetia.sg.app.constant.PRODUCT_TYPE
import peltetia.sg.app.db.filter.ProductFilterDao
import peltetia.sg.app.db.filter.ProductFilterDb
import peltetia.sg.app.ext.resetClick
import peltetia.sg.app.viewmodel.productListing.ProductListingViewModel
import peltetia.sg.app.vo.FilterTable
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.ActivityProductListingBinding

class ProductListingActivity : BaseActivity() {
    private lateinit var binding: ActivityProductListingBinding
    lateinit var model: ProductListingViewModel
    private lateinit var filterDao: ProductFilterDao
    var keyword: String = ""
    /**
     * A value of 0 is treated as unset and replaced from the view model when possible.
     */
    var purpose: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        filterDao = ProductFilterDb.getInstance(this).productFilterDao
        model = getViewModel()

        if (intent != null && intent.hasExtra(PRODUCT_PURPOSE)) {
            // getInt returns 0 for a missing key, so an extra of 0 and an absent one both fall
            // back. For example, an extra of 0 with a model purpose of 3 gives 3.
            purpose = intent.extras?.getInt(PRODUCT_PURPOSE) ?: 0
            if (purpose == 0) {
                purpose = model.purpose.value ?: 0
            }
        }

        if (intent != null && intent.hasExtra("keyword")) {
            // Falls back to the model's keyword, then to an empty string.
            keyword = intent.extras?.getString("keyword") ?: model.keyword.value ?: ""
        }

        // Without filters or a keyword in the intent, the model keeps whatever values it already
        // holds.
        if (intent != null && (intent.hasExtra(KEY_FILTERS_EXTRA) || intent.hasExtra("keyword"))) {
            initModel()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_listing)
        val navController = findNavController(sg.huasing.catalog.R.id.fmNavigator)
        // The graph is set only after the layout exists, because the nav host lives inside it.
        navController.setGraph(R.navigation.nav_product_listing, bundleOf(Pair(PRODUCT_PURPOSE, purpose)))
    }

    override fun onSupportNavigateUp(): Boolean =
        findNavController(sg.huasing.catalog.R.id.fmNavigator).navigateUp()

    /*
    *   Init values of view model from the keyword and filters passed in the intent
    */
    private fun initModel() {
        // These are written before the empty check, so keyword and purpose are set even when no
        // filters were passed.
        model.keyword.value = keyword
        model.purpose.value = purpose

        val filters = intent?.extras?.getParcelableArrayList<FilterTable>(KEY_FILTERS_EXTRA)
        if (filters.isNullOrEmpty()) return

        // Only rows of the matching type that are checked and not temporary contribute their
        // itemId. A checked temporary brand row is skipped.
        model.listProductType.value = filters?.filter {
            it.type == PRODUCT_TYPE && it.isChecked == true && it.isTemp == false
        }?.map { it.itemId }
        model.listProductBrand.value = filters?.filter {
            it.type == PRODUCT_BRAND && it.isChecked == true && it.isTemp == false
        }?.map { it.itemId }
        model.listProductAvailability.value = filters?.filter {
            it.type == PRODUCT_AVAILABILITY && it.isChecked == true && it.isTemp == false
        }?.map { it.itemId }

        // The hour and year ranges are read from the first row only. The list is known to be
        // non-empty here, so get(0) exists.
        model.fromHrs.value = filters?.get(0)?.originHrs
        model.toHrs.value = filters?.get(0)?.desHrs
        model.fromYear.value = filters?.get(0)?.originYear
        model.toYear.value = filters?.get(0)?.desYear
    }

    /*
    *   Reset the saved filters in the background
    */
    fun resetFilter() {
        // The returned future is not kept, so the caller returns before the reset is written.
        doAsyncResult {
            val filters = filterDao.getProductFilters()

            // reset data for product type
            filters?.filter { it.type == PRODUCT_TYPE }?.resetClick()

            // reset data for product brand
            filters?.filter { it.type == PRODUCT_BRAND }?.resetClick()

            // reset data for product availability
            filters?.filter { it.type == PRODUCT_AVAILABILITY }?.resetClick()

            // The ranges are cleared on the first row, matching where initModel reads them.
            filters?.get(0)?.desHrs = null
            filters?.get(0)?.originHrs = null
            filters?.get(0)?.originYear = null
            filters?.get(0)?.desYear = null

            // All rows are written back in a single update call.
            filterDao.update(filters)
        }
    }

    /*
    *   To get view model
    */
    private fun getViewModel(): ProductListingViewModel {
        val factory = Injector.providerProductListingViewModelFactory(this)

        return ViewModelProviders.of(this, factory)
            .get(ProductListingViewModel::class.java)
    }
}
