/*
 * Runs a paged product search: each request posted to productSearchRequest is mapped to a
 * repository listing, and products, totals, networkState and refreshState each switch to that
 * listing's own LiveData, so a new request replaces all four sources at once. refreshProductList
 * reloads the current listing. Filter values are held as LiveData and as data-binding
 * ObservableFields, and isFilled tells whether any filter is set.
 */
package peltetia.sg.app.viewmodel.productListing

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.model.product.SearchProductRequest
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.PaginationState
import peltetia.sg.app.repository.features.productListing.ProductListingRepository

class ProductListingViewModel(val repository: ProductListingRepository.byPage) : ViewModel() {

    private var currentSearchRequest: SearchProductRequest? = null
    var positionSort: Int? = null
    var sortString: String? = null
    /**
     * Each value posted here starts a new repository search through requestProducts. postValue
     * delivers on the main thread, so of several posts made before delivery only the last reaches
     * observers.
     */
    var productSearchRequest = MutableLiveData<SearchProductRequest>()
    var purpose = MutableLiveData<Int>()
    var keyword = MutableLiveData<String>()
    var listProductType = MutableLiveData<List<@JvmSuppressWildcards Int>>()
    var listProductBrand = MutableLiveData<List<@JvmSuppressWildcards Int>>()
    var listProductAvailability = MutableLiveData<List<@JvmSuppressWildcards Int>>()
    var fromHrs = MutableLiveData<String>()
    var toHrs = MutableLiveData<String>()
    var fromYear = MutableLiveData<String>()
    var toYear = MutableLiveData<String>()
    var sort = MutableLiveData<String>()
    var sortKey = MutableLiveData<String>()
    var paginationState = MutableLiveData<PaginationState>()


    var product_types = ObservableField<String>("")
    var brand = ObservableField<String>("")
    var availability = ObservableField<String>("")
    var from_hours = ObservableField<String>("")
    var to_hours = ObservableField<String>("")
    var from_year = ObservableField<String>("")
    var to_year = ObservableField<String>("")

    var pageSize: Int = PAGE_SIZE

    fun setQuery(query: String?) {

        // Starts from a fresh request holding only the query. A request whose purpose is null is
        // stored but never posted, so no search runs.
        currentSearchRequest = SearchProductRequest().apply { this.query = query }
        if (currentSearchRequest?.purpose == null) return

        productSearchRequest.postValue(currentSearchRequest)
    }

    fun setSearchRequest(searchRequest: SearchProductRequest) {

        currentSearchRequest = searchRequest
        // Same purpose guard as setQuery: without a purpose the request is kept but no search
        // starts.
        if (currentSearchRequest?.purpose == null) return

        productSearchRequest.postValue(searchRequest)
    }


    fun refreshProductList() {
        // Does nothing until a request has been posted and observed, or if the listing has no
        // refresh action.
        requestProducts.value?.refresh?.invoke()
    }

    /**
     * Must stay above the four switchMap properties, since property initializers run in order and
     * those read it.
     */
    private val requestProducts = productSearchRequest.map { searchProductRequest ->

        repository.searchProduct(searchProductRequest, paginationState)


    }

    /**
     * switchMap drops the previous listing's pages when a new search arrives.
     */
    val products: LiveData<PagedList<Product>> = requestProducts.switchMap { listing ->
        listing.pagedList
    }

    val totals: LiveData<Int> = requestProducts.switchMap { listing ->
        listing.totals
    }


    val networkState: LiveData<NetworkState> = requestProducts.switchMap { listing ->
        listing.networkState
    }
    val refreshState: LiveData<NetworkState> = requestProducts.switchMap { listing ->
        listing.refreshState
    }

    var nestedPosition: Int? = 0

    var isDirty = true

    fun isFilled(
        productTypes: String?,
        brand: String?,
        availability: String?,
        fromHours: String?,
        toHours: String,
        fromYear: String?,
        toYear: String?
    ): Boolean {
        // True once any one filter is non-empty. For example, only fromYear = "2010" gives true,
        // and all null or empty gives false. toHours is non-null, so only its emptiness is
        // checked.
        return !(productTypes.isNullOrEmpty() && brand.isNullOrEmpty() && availability.isNullOrEmpty()
                && fromHours.isNullOrEmpty() && toHours.isEmpty() && fromYear.isNullOrEmpty() && toYear.isNullOrEmpty() )
    }
}
