/*
 * Lets the user choose product type, brand, availability and hour and year ranges for a product
 * search, using filter rows read from a local database. onCreate starts a background read into
 * filters, and setUpView then splits the rows by type, fills the labels and range fields, and
 * copies them into the activity-scoped ProductListingViewModel. The range strings live only on the
 * first row. A category tap saves the typed lists, posts the checked ids and opens the detail
 * screen with the whole list. Search validates the ranges, saves, posts, then opens
 * ProductListingActivity when hosted by MainActivity, and goes back.
 */
package peltetia.sg.huasing.feature.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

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
import peltetia.sg.app.ext.checkFilterClick
import peltetia.sg.app.ext.convertToArrayList
import peltetia.sg.app.ext.getString
import peltetia.sg.app.ext.resetClick
import peltetia.sg.app.ext.setTemp
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.util.AppEvent
import peltetia.sg.app.viewmodel.productListing.ProductListingViewModel
import peltetia.sg.app.vo.FilterTable
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentProductFilterBinding
import peltetia.sg.huasing.feature.productlisting.ProductListingActivity

class ProductFilterFragment : Fragment() {
    /**
     * Obtained through getViewModel from the host activity's scope, so values posted here are seen
     * by other screens of that same activity.
     */
    private lateinit var viewModel: ProductListingViewModel
    /**
     * Every row from the database, or the KEY_FILTER argument list when one is passed; the first
     * element also carries the hour and year range strings.
     */
    internal var filters: List<FilterTable>? = null
    /**
     * typeFilters, brandFilters and availabilityFilters are new lists from filter, but they hold
     * the same row objects as filters, so a change made through one is seen through the other.
     */
    internal var typeFilters: List<FilterTable>? = null
    internal var brandFilters: List<FilterTable>? = null
    internal var availabilityFilters: List<FilterTable>? = null
    private lateinit var filterDao: ProductFilterDao
    private var isReSet = false
    /**
     * Stays 0 when arguments are absent; it is forwarded to the view model and to
     * ProductListingActivity.
     */
    private var purpose: Int = 0

    private lateinit var binding: FragmentProductFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rows load off the main thread; setUpView fills the view in onViewCreated if they are
        // already read, else once they are.
        getDataFromDb()
        // getViewModel dereferences activity with !!, so this must run while the fragment is
        // attached, which holds in onCreate.
        viewModel = getViewModel()
        arguments?.let {
            purpose = it.getInt(PRODUCT_PURPOSE)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentProductFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs toolbar, then view, then listeners; setUpView does nothing here if the rows are not
        // read yet.
        setUpToolbar()
        setUpView()
        setEvent()
    }


    private fun setUpToolbar() {
        // Only these two hosts get a toolbar; for any other activity both casts give null and the
        // let block is skipped.
        val baseActivity = if (activity is MainActivity) {
            activity as? MainActivity
        } else {
            activity as? ProductListingActivity
        }
        baseActivity?.let {
            it.setupToolbar(R.layout.toolbar_product_filter, R.id.ctlMainContainer, toolbarFunctionQueue {
                func { curActivity, toolbar ->
                    toolbar?.findViewById<TextView>(R.id.tvTitle)?.apply {
                        text = getString(R.string.search_products)
                    }
                    toolbar?.findViewById<TextView>(R.id.btnDone)?.apply {
                        text = getString(R.string.back)
                    }
                    toolbar?.findViewById<TextView>(R.id.btnDone)?.apply {
                        setOnClickListener {
                            curActivity?.onBackPressed()
                        }
                    }
                    // An invalid range makes checkValid show a toast and return false, so
                    // updateFilter is not called.
                    toolbar?.findViewById<TextView>(R.id.tvSearch)?.apply {
                        setOnClickListener {
                            if (checkValid()) updateFilter()
                        }
                    }
                }
            })
        }
    }

    private fun setEvent() {
        // Each category button passes its type constant, which updateFilterSearch forwards as
        // KEY_FILTER_TYPE.
        binding.btnProductType.setOnClickListener {
            updateFilterSearch(PRODUCT_TYPE)
        }
        binding.btnBrand.setOnClickListener {
            updateFilterSearch(PRODUCT_BRAND)
        }
        binding.btnAvailability.setOnClickListener {
            updateFilterSearch(PRODUCT_AVAILABILITY)
        }
        binding.btnReset.setOnClickListener {
            resetData()
        }
    }


    private fun getDataFromDb() {
        // filterDao is set here, before the background read, and is reused later by updateFilter
        // and updateFilterSearch.
        filterDao = ProductFilterDb.getInstance(requireContext()).productFilterDao
        // The pop-up opened here is closed in the uiThread block once the read ends.
        AppEvent.notifyShowPopUp(null)
        doAsync {
            filters = filterDao.getProductFilters()
            uiThread {
                AppEvent.notifyClosePopUp()
                // Rows read after onViewCreated fill the view now.
                if (view != null) setUpView()
            }
        }
    }

    private fun setUpView() {
        // Returns early while rows are not read or none exist, which also keeps the
        // filters?.get(0) calls below from running on an empty list.
        if (filters.isNullOrEmpty()) return

        // A list passed in arguments replaces the database rows, but the database read must still
        // have returned rows for this line to run.
        arguments?.getParcelableArrayList<FilterTable>(KEY_FILTER)?.let {
            filters = it
        }
        typeFilters = filters?.filter {
            it.type == PRODUCT_TYPE
        }

        brandFilters = filters?.filter {
            it.type == PRODUCT_BRAND
        }

        availabilityFilters = filters?.filter {
            it.type == PRODUCT_AVAILABILITY
        }


        // Exactly one of the two labels is visible: the "any" label when the list is null or
        // checkFilterClick(false) is true, the names label otherwise; a null typeFilters shows the
        // "any" label.
        typeFilters.let {
            binding.tvAnyProductType.visibility = if (it?.checkFilterClick(false) ?: true) View.VISIBLE else View.GONE
            // The names label text comes from getString over only the checked rows, and is null
            // when the list is null.
            binding.tvProductTypes.text = it?.filter {
                it.isChecked == true
            }?.getString()
            binding.tvProductTypes.visibility = if (it != null && !it.checkFilterClick(false)) View.VISIBLE else View.GONE
        }

        brandFilters.let {
            binding.tvAnyBrand.visibility = if (it?.checkFilterClick(false) ?: true) View.VISIBLE else View.GONE
            binding.tvBrands.text = it?.filter {
                it.isChecked == true
            }?.getString()
            binding.tvBrands.visibility = if (it != null && !it.checkFilterClick(false)) View.VISIBLE else View.GONE
        }

        availabilityFilters.let {
            binding.tvAnyAvailability.visibility = if (it?.checkFilterClick(false) ?: true) View.VISIBLE else View.GONE
            binding.tvAvailability.text = it?.filter {
                it.isChecked == true
            }?.getString()
            binding.tvAvailability.visibility = if (it != null && !it.checkFilterClick(false)) View.VISIBLE else View.GONE
        }


        // Range fields are filled from the first row only.
        binding.edtFromHours.setText(filters?.get(0)?.originHrs)
        binding.edtToHours.setText(filters?.get(0)?.desHrs)
        binding.edtFromYear.setText(filters?.get(0)?.originYear)
        binding.edtToYear.setText(filters?.get(0)?.desYear)

        // The view model fields are copied from the views after these are filled, so the bound
        // layout starts from the values shown.
        viewModel.apply {
            product_types.set(binding.tvProductTypes.text.toString())
            brand.set(binding.tvBrands.text.toString())
            availability.set(binding.tvAvailability.text.toString())
            from_hours.set(binding.edtFromHours.text.toString())
            to_hours.set(binding.edtToHours.text.toString())
            from_year.set(binding.edtFromYear.text.toString())
            to_year.set(binding.edtToYear.text.toString())
        }
        binding.model = viewModel
    }

    private fun resetData() {
        // Reset changes only the rows in memory; nothing reaches the database until search or a
        // category tap.
        if (filters.isNullOrEmpty()) return
        filters?.filter {
            it.type == PRODUCT_TYPE
        }?.resetClick()

        filters?.filter {
            it.type == PRODUCT_BRAND
        }?.resetClick()

        filters?.filter {
            it.type == PRODUCT_AVAILABILITY
        }?.resetClick()


        filters?.get(0)?.desHrs = null
        filters?.get(0)?.originHrs = null
        filters?.get(0)?.originYear = null
        filters?.get(0)?.desYear = null
        // Marks the rows with setTemp(true); updateFilter later calls setTemp(false), and the
        // posted id lists keep only rows whose isTemp is false.
        filters?.setTemp(true)
        isReSet = true

        resetView()
    }


    /**
     * Only the views are cleared here; the view model fields keep their earlier values.
     */
    private fun resetView() {

        binding.tvProductTypes.setText("")
        binding.tvBrands.setText("")
        binding.tvAvailability.setText("")
        binding.edtFromHours.setText("")
        binding.edtToHours.setText("")
        binding.edtFromYear.setText("")
        binding.edtToYear.setText("")

        binding.tvAnyProductType.setVisibility(View.VISIBLE)
        binding.tvAnyAvailability.setVisibility(View.VISIBLE)
        binding.tvAnyBrand.setVisibility(View.VISIBLE)

        binding.tvProductTypes.visibility = View.GONE
        binding.tvBrands.visibility = View.GONE
        binding.tvAvailability.visibility = View.GONE

    }

    /**
     * Called from the toolbar search action once checkValid has passed.
     */
    internal fun updateFilter() {
        if (filters.isNullOrEmpty()) return
        AppEvent.notifyShowPopUp(null)

        // The typed range text is stored on the first row so it is saved and posted with the rows.
        filters?.get(0)?.originHrs = binding.edtFromHours.text?.toString()
        filters?.get(0)?.desHrs = binding.edtToHours.text?.toString()
        filters?.get(0)?.originYear = binding.edtFromYear.text?.toString()
        filters?.get(0)?.desYear = binding.edtToYear.text?.toString()

        // Because the typed lists share objects with filters, these calls run setTemp(false) on
        // the same rows twice.
        filters?.setTemp(false)
        typeFilters?.setTemp(false)
        brandFilters?.setTemp(false)
        availabilityFilters?.setTemp(false)



        // Only rows in the three typed lists are written; a row of any other type is not saved.
        doAsync {

            filterDao.update(typeFilters)
            filterDao.update(brandFilters)
            filterDao.update(availabilityFilters)

            if (!filters.isNullOrEmpty()) {

                // postValue is used because this runs off the main thread; each list holds the
                // itemId of checked rows whose isTemp is false, for example checked rows 3 and 7
                // give [3, 7].
                viewModel.listProductType.postValue(
                        filters?.filter {
                            it.type == PRODUCT_TYPE && it.isChecked == true && it.isTemp == false
                        }?.map { it.itemId }
                )
                viewModel.listProductBrand.postValue(
                        filters?.filter {
                            it.type == PRODUCT_BRAND && it.isChecked == true && it.isTemp == false
                        }?.map { it.itemId }
                )

                viewModel.listProductAvailability.postValue(
                        filters?.filter {
                            it.type == PRODUCT_AVAILABILITY && it.isChecked == true && it.isTemp == false
                        }?.map { it.itemId }
                )
                // The range values posted here are the ones just copied onto the first row.
                viewModel.fromHrs.postValue(filters?.get(0)?.originHrs)
                viewModel.toHrs.postValue(filters?.get(0)?.desHrs)
                viewModel.fromYear.postValue(filters?.get(0)?.originYear)
                viewModel.toYear.postValue(filters?.get(0)?.desYear)
                viewModel.purpose.postValue(purpose)

            }


            // After saving, the pop-up closes and isDirty is set; from MainActivity the listing
            // screen opens with the rows and purpose, and onBackPressed then runs whatever the
            // host is.
            uiThread {
                AppEvent.notifyClosePopUp()
                viewModel.isDirty = true
                if (activity is MainActivity) {
                    activity?.startActivity<ProductListingActivity>(
                            KEY_FILTERS_EXTRA to filters, PRODUCT_PURPOSE to purpose
                    )
                }
                activity?.onBackPressed()

            }
        }

    }


    /**
     * Saves and posts like updateFilter, but skips setTemp(false) and posts the ranges straight
     * from the text fields.
     */
    private fun updateFilterSearch(type: Int) {

        if (filters.isNullOrEmpty()) return

        filters?.get(0)?.originHrs = binding.edtFromHours.text?.toString()
        filters?.get(0)?.desHrs = binding.edtToHours.text?.toString()
        filters?.get(0)?.originYear = binding.edtFromYear.text?.toString()
        filters?.get(0)?.desYear = binding.edtToYear.text?.toString()

        doAsync {

            filterDao.update(typeFilters)
            filterDao.update(brandFilters)
            filterDao.update(availabilityFilters)

            if (!filters.isNullOrEmpty()) {

                viewModel.listProductType.postValue(
                        filters?.filter {
                            it.type == PRODUCT_TYPE && it.isChecked == true && it.isTemp == false
                        }?.map { it.itemId }
                )
                viewModel.listProductBrand.postValue(
                        filters?.filter {
                            it.type == PRODUCT_BRAND && it.isChecked == true && it.isTemp == false
                        }?.map { it.itemId }
                )

                viewModel.listProductAvailability.postValue(
                        filters?.filter {
                            it.type == PRODUCT_AVAILABILITY && it.isChecked == true && it.isTemp == false
                        }?.map { it.itemId }
                )

                viewModel.fromHrs.postValue(binding.edtFromHours.text?.toString())
                viewModel.toHrs.postValue(binding.edtToHours.text?.toString())
                viewModel.fromYear.postValue(binding.edtFromYear.text?.toString())
                viewModel.toYear.postValue(binding.edtToYear.text?.toString())
                viewModel.purpose.postValue(purpose)
            }


            // Both branches open the same detail destination with the full list; the PRODUCT_TYPE
            // branch passes the same type value as the else branch, so PRODUCT_BRAND becomes
            // KEY_FILTER_TYPE = PRODUCT_BRAND.
            onComplete {
                if (type == PRODUCT_TYPE)
                    view?.findNavController()?.navigate(R.id.action_fragment_product_filter_to_fragment_product_filter_detail, Bundle().apply {
                        putParcelableArrayList(KEY_FILTER, filters?.convertToArrayList())
                        putInt(KEY_FILTER_TYPE, PRODUCT_TYPE)
                    })
                else view?.findNavController()?.navigate(R.id.action_fragment_product_filter_to_fragment_product_filter_detail, Bundle().apply {
                    putParcelableArrayList(KEY_FILTER, filters?.convertToArrayList())
                    putInt(KEY_FILTER_TYPE, type)
                })
            }

        }
    }

    /**
     * Each range is checked only when both its ends are non-empty, so a range with one end blank
     * passes.
     */
    internal fun checkValid(): Boolean {

        val numberFromHours = binding.edtFromHours.text?.toString()
        val numberToHours = binding.edtToHours.text?.toString()
        val numberFromYear = binding.edtFromYear.text?.toString()
        val numberToYear = binding.edtToYear.text?.toString()

        if (numberFromHours != "" && numberToHours != "") {
            val numberFrom = binding.edtFromHours.getNumber()
            val numberTo = binding.edtToHours.getNumber()

            // Hours are compared through getNumber; from 10 and to 5 shows the toast and returns
            // false, while equal values pass.
            if (numberFrom > numberTo) {
                activity?.let {
                    Toast.makeText(it, "Start hours must be less than or equal end hours", Toast.LENGTH_SHORT).show()
                }
                return false
            }
        }

        if (numberFromYear != "" && numberToYear != "") {
            // Years are compared as Int, so from 2010 and to 2005 fails and 2005 to 2010 passes.
            if ((numberFromYear?.toInt() ?: 0) > (numberToYear?.toInt() ?: 0)) {
                activity?.let {
                    Toast.makeText(it, "Start year must be less than or equal end year", Toast.LENGTH_SHORT).show()
                }
                return false
            }
        }

        return true
    }

    //region ViewModel
    private fun getViewModel(): ProductListingViewModel {
        // Scoped to the activity rather than this fragment, so the detail and listing screens in
        // that activity share this instance.
        return ViewModelProviders.of(activity!!, Injector.providerProductListingViewModelFactory(requireContext()))
            .get(ProductListingViewModel::class.java)
    }
    //endregion
}
