/*
 * Turns a purchase-listing purpose into a search request, asks the repository for a paged Listing
 * for it, and exposes that Listing's paged list, network state and refresh state as LiveData.
 * Calling setPurpose is what starts loading. Each new request replaces the Listing that all three
 * outputs follow.
 */
package peltetia.sg.app.viewmodel.homeListing

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.model.product.ProductPurpose
import peltetia.sg.app.model.product.SearchProductRequest
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.features.productListing.ProductListingRepository

class HomePurchaseViewModel(
    val repository: ProductListingRepository.byPage
) : ViewModel() {
    /**
     * Lives as long as the ViewModel, so saved scroll state survives configuration changes.
     */
    var layoutState: Parcelable? = null

    var productSearchRequest = MutableLiveData<SearchProductRequest>()
    var purpose = MutableLiveData<Int>()
    var pageSize = PAGE_SIZE

    fun setPurpose(type: ProductPurpose, pageSize: Int = PAGE_SIZE) {
        this.pageSize = pageSize
        productSearchRequest.postValue(
            SearchProductRequest().apply {
                query = ""
                // Matches listings for the chosen purpose plus those marked BOTH.
                purpose = listOf(type.param(), ProductPurpose.BOTH.param())
                page = 1
                per_page = pageSize
                sort_key = "created_at"
            }
        )
    }

    private val requestProducts: LiveData<Listing<Product>> = Transformations
        .map(productSearchRequest) {
            // Runs only while one of the derived outputs is observed. The three switchMaps share
            // this one call per request.
            repository.getProducts(it)
        }

    val products = Transformations.switchMap(requestProducts) { it.pagedList }
    val networkState = Transformations.switchMap(requestProducts) { it.networkState }
    val refreshState = Transformations.switchMap(requestProducts) { it.refreshState }
    var currentPosition: Int? = 0
    var nestedPosition: Int? = 0
}
