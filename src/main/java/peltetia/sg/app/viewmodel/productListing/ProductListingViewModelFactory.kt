/*
 * Builds the product listing view models and hands each one the single repository given to the
 * factory. It matches ProductListingViewModel, HomePurchaseViewModel and HomeRentalViewModel by
 * exact class. Any other requested class gets a ProductListingViewModel cast to the requested
 * type.
 */
package peltetia.sg.app.viewmodel.productListing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltetia.sg.app.repository.features.productListing.ProductListingRepository
import peltetia.sg.app.viewmodel.homeListing.HomePurchaseViewModel
import peltetia.sg.app.viewmodel.homeListing.HomeRentalViewModel

class ProductListingViewModelFactory(private val repository: ProductListingRepository.byPage) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when {
            modelClass == ProductListingViewModel::class.java -> ProductListingViewModel(repository) as T
            modelClass == HomePurchaseViewModel::class.java -> HomePurchaseViewModel(repository) as T
            modelClass == HomeRentalViewModel::class.java -> HomeRentalViewModel(repository) as T
            else ->   ProductListingViewModel(repository)as T
        }
    }
}
