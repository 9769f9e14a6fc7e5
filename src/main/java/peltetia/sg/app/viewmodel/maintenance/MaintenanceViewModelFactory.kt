/*
 * Lets a ViewModelProvider build MaintenanceViewModel with its repository. create ignores
 * modelClass and always returns that type, so the cast is unchecked.
 */
package peltetia.sg.app.viewmodel.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltetia.sg.app.repository.features.maintenance.MaintenanceRepository

class MaintenanceViewModelFactory(private val repository: MaintenanceRepository.ByItem) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MaintenanceViewModel(repository) as T
    }
}
