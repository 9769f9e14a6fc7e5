/*
 * Supplies ViewModelProvider with a BannerViewModel wrapping the given repository.
 */
package peltetia.sg.app.viewmodel.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import peltetia.sg.app.repository.features.banner.BannerRepository

@Suppress("UNCHECKED_CAST")
class BannerViewModelFactory(private val repository: BannerRepository.ByItem) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, a BannerViewModel is returned.
        return BannerViewModel(repository) as T
    }
}
