/*
 * Builds the product filter view models, all sharing the one repository given to the factory.
 */
package peltetia.sg.app.viewmodel.productFilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltetia.sg.app.repository.features.productFilter.ProductFilterRepository

class ProductFilterViewModelFactory(private val repository: ProductFilterRepository.ByItem) :
        ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == ProductTypeViewModel::class.java) {
            ProductTypeViewModel(repository)
        } else {
            BrandViewModel(repository)
        } as T
    }

}
