/*
 * Turns a product id from submitRequest into two repository streams: the product's details and the
 * result of tracking a view of it. Both switchMaps watch the same request, so one submitted id
 * starts both repository calls while they are observed. Both calls report into the shared
 * errorLiveData and networkState.
 */
package peltetia.sg.app.viewmodel.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.product.Count
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.inMemory.byObject.productdetail.ProductDetailByObjectRepository
import peltetia.sg.app.util.AbsentLiveData

class ProductDetailViewModel(
    productDetailByObjectRepository: ProductDetailByObjectRepository
) : ViewModel() {
    val errorLiveData: MutableLiveData<NetworkErrorException> = MutableLiveData()

    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    private val request = MutableLiveData<Int>()
    /**
     * Each new id drops the previous repository LiveData and follows the new one, and a null id
     * yields AbsentLiveData without calling the repository.
     */
    val productDetailLiveData: LiveData<Product> = Transformations.switchMap(request) {
        when {
            it == null -> AbsentLiveData.create()
            else -> productDetailByObjectRepository.getProductDetail(
                id = it,
                error = errorLiveData,
                networkState = networkState
            )
        }
    }
    /**
     * This runs off the same request as productDetailLiveData, so both write into one error holder
     * and one network-state holder, and the later update replaces the earlier one.
     */
    val trackCountLiveData: LiveData<Count> = Transformations.switchMap(request) {
        when {
            it == null -> AbsentLiveData.create()
            else -> productDetailByObjectRepository.trackViewCount(
                id = it,
                error = errorLiveData,
                networkState = networkState
            )
        }
    }

    /**
     * setValue must be called on the main thread, and passing null switches both streams to the
     * absent source.
     */
    fun submitRequest(id: Int?) {
        request.value = id
    }
}
