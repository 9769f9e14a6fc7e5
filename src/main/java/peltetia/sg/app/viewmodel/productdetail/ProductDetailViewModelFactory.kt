/*
 * Gives ViewModelProvider a ProductDetailViewModel built around the repository that this factory
 * holds.
 */
package peltetia.sg.app.viewmodel.productdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltetia.sg.app.repository.inMemory.byObject.productdetail.ProductDetailByObjectRepository

class ProductDetailViewModelFactory(
    private val repository: ProductDetailByObjectRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * The cast to T cannot be checked at runtime because of type erasure, so a wrong T would only
     * fail where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == ProductDetailViewModel::class.java)
            ProductDetailViewModel(repository) as T
        else ProductDetailViewModel(repository) as T
    }
}
