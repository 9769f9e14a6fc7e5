/*
 * Declares two loads of filter options, brands and product types, that follow one pattern. The
 * caller passes a MutableLiveData for the Listing, and the method returns nothing, so results
 * arrive only through the holders passed in.
 */
package peltetia.sg.app.repository.features.productFilter

import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.product.Brand
import peltetia.sg.app.model.product.ProductType
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState

interface ProductFilterRepository {
    interface ByItem {
        /**
         * The three status holders default to null, so a caller may pass only request.
         */
        fun getBrands(
            request: MutableLiveData<Listing<Brand>>,
            error: MutableLiveData<NetworkErrorException>? = null,
            networkState: MutableLiveData<NetworkState>? = null,
            refreshState: MutableLiveData<NetworkState>? = null
        )

        fun getProductTypes(
            request: MutableLiveData<Listing<ProductType>>,
            error: MutableLiveData<NetworkErrorException>? = null,
            networkState: MutableLiveData<NetworkState>? = null,
            refreshState: MutableLiveData<NetworkState>? = null
        )
    }
}
