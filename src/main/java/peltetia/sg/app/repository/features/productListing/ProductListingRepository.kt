/*
 * Declares paged product loading driven by a SearchProductRequest. Unlike the item-based
 * repositories, it returns the Listing directly. searchProduct also takes a PaginationState
 * holder.
 */
package peltetia.sg.app.repository.features.productListing

import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.model.product.SearchProductRequest
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.PaginationState

class ProductListingRepository {
    interface byPage {
        fun getProducts(request: SearchProductRequest): Listing<Product>
        fun searchProduct(
            request: SearchProductRequest,
            paginationState: MutableLiveData<PaginationState>
        ): Listing<Product>
    }
}
