/*
 * Declares two calls keyed by the same nullable product id. getProductDetail yields a nullable
 * LiveData of Product and trackViewCount a nullable LiveData of Count, each with optional error
 * and network-state holders.
 */
package peltetia.sg.app.repository.features.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.product.Count
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.repository.NetworkState

interface ProductDetailRepository {
    fun getProductDetail(
        id: Int?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Product>?

    fun trackViewCount(
        id: Int?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Count>?
}
