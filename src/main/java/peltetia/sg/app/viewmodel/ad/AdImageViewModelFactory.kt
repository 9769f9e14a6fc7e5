/*
 * Supplies ViewModelProvider with an AdImageViewModel built on the repository given to this
 * factory.
 */
package peltetia.sg.app.viewmodel.ad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import peltetia.sg.app.repository.inMemory.byObject.ad.AdImageByObjectRepository

class AdImageViewModelFactory(
    private val repository: AdImageByObjectRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            // Both branches build the same AdImageViewModel, so every requested class receives one
            // through the unchecked cast.
            modelClass == AdImageViewModel::class.java -> AdImageViewModel(
                repository
            )
            else -> AdImageViewModel(repository)
        } as T
    }
}
