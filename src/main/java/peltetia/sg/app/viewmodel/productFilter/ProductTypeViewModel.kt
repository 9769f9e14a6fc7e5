/*
 * Shows a paged list of product types. The repository gets the request holder plus error and
 * network-state holders that the UI observes, and productTypeLiveData switches to each new
 * Listing's paged list.
 */
package peltetia.sg.app.viewmodel.productFilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.product.ProductType
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.productFilter.ProductFilterRepository

class ProductTypeViewModel(repository: ProductFilterRepository.ByItem) :
    ViewModel() {

    private val request = MutableLiveData<Listing<ProductType>>()

    /**
     * Nothing is emitted until a Listing is set on request.
     */
    val productTypeLiveData: LiveData<PagedList<ProductType>> = Transformations.switchMap(request) {
        it.pagedList
    }

    val networkState: MutableLiveData<NetworkState>? = MutableLiveData()

    val errorLiveData: MutableLiveData<NetworkErrorException>? = MutableLiveData()

    /**
     * Placed after the property declarations so networkState and errorLiveData are initialized
     * before being passed along.
     */
    init {
        repository.getProductTypes(request, errorLiveData, networkState, null)
    }

    fun retry() {
        // Without a Listing yet, or without a retry action on it, this call does nothing.
        request.value?.retry?.invoke()
    }
}
