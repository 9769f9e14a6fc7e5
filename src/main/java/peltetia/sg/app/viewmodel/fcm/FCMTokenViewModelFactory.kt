/*
 * Builds FCMTokenViewModel instances with the given repository for ViewModelProvider.
 */
package peltetia.sg.app.viewmodel.fcm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltetia.sg.app.repository.inMemory.byObject.fcm.FCMTokenByObjectRepository

class FCMTokenViewModelFactory(
    private val repository: FCMTokenByObjectRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns an FCMTokenViewModel whatever modelClass is asked for.
        return FCMTokenViewModel(repository) as T
    }
}
