/*
 * Loads a product's details and records a view of a product, each through its own API call wrapped
 * with the caller's error and network-state holders. Both methods map the emitted response down to
 * its data payload. The class keeps no state between calls, so each method builds a fresh wrapper
 * every time.
 */
package peltetia.sg.app.repository.inMemory.byObject.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.product.Count
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.productdetail.ProductDetailRepository
import peltetia.sg.app.repository.inMemory.byObject.RetrofitByObjectLiveData

class ProductDetailByObjectRepository(private val apiService: HuasingApi) :
    ProductDetailRepository {
    override fun getProductDetail(
        id: Int?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Product>? {
        // The wrapper is observed only while the returned LiveData has an active observer. Each
        // emission is reduced to its data field, and a null response stays null.
        return Transformations.map(
            RetrofitByObjectLiveData<_, BaseResponse>(
                apiService.getProductDetail(id),
                error,
                networkState,
                null
            )
        ) { it?.data }
    }

    /**
     * Follows the same pattern as getProductDetail with the same id, but calls the view-count
     * endpoint and yields a Count payload.
     */
    override fun trackViewCount(
        id: Int?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Count>? {
        // Passing the same holders to both methods lets one screen report errors and loading state
        // for both requests in one place.
        return Transformations.map(
            RetrofitByObjectLiveData<_, BaseResponse>(
                apiService.trackViewCount(id),
                error,
                networkState,
                null
            )
        ) { it?.data }
    }

}
