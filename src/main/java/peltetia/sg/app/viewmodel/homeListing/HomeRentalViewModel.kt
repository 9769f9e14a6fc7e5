/*
 * Posts a rental search request from setPurpose and gets a paged Listing from the repository for
 * each request. It exposes that Listing's paged list, network state and refresh state, which move
 * to the newest Listing on every request. layoutState and currentPosition hold UI state while the
 * ViewModel lives.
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

class HomeRentalViewModel(
    val repository: ProductListingRepository.byPage
) : ViewModel() {
    var layoutState: Parcelable? = null
    var rentalSearchRequest = MutableLiveData<SearchProductRequest>()
    var purpose = MutableLiveData<Int>()
    var pageSize = PAGE_SIZE
    fun setPurpose(type: ProductPurpose, pageSize: Int = PAGE_SIZE) {
        this.pageSize = pageSize
        rentalSearchRequest.postValue(
            SearchProductRequest().apply {
                // page is not set, so it keeps the SearchProductRequest default, while size and
                // sort are set explicitly.
                query = ""
                // Includes BOTH so listings marked for either purpose also match.
                purpose = listOf(type.param(), ProductPurpose.BOTH.param())
                per_page = pageSize
                sort_key = "created_at"
            }
        )
    }

    private val requestProducts: LiveData<Listing<Product>> = Transformations
        .map(rentalSearchRequest) {
            repository.getProducts(it)
        }

    val products = Transformations.switchMap(requestProducts) { it.pagedList }
    val networkState = Transformations.switchMap(requestProducts) { it.networkState }
    val refreshState = Transformations.switchMap(requestProducts) { it.refreshState }
    var currentPosition: Int? = 0
}
