/*
 * Supplies TransportationDetailViewModel instances built on the given detail repository.
 */
package peltetia.sg.app.viewmodel.transportationdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltetia.sg.app.repository.inMemory.byObject.transportationdetail.TransportationDetailByObjectRepository

class TransportationDetailViewModelFactory(
    private val repository: TransportationDetailByObjectRepository
) : ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every requested class, including unrelated ones, gets a TransportationDetailViewModel.
        // The cast to T is not checked here.
        return when (modelClass) {
            TransportationDetailViewModel::class.java ->
                TransportationDetailViewModel(repository) as T
            else ->
                TransportationDetailViewModel(repository) as T
        }
    }
}
