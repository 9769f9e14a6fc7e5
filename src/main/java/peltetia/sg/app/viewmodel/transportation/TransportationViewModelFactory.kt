/*
 * Builds the transportation ViewModels around one shared byPage repository, choosing the class by
 * exact Class equality.
 */
package peltetia.sg.app.viewmodel.transportation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltetia.sg.app.repository.features.transportation.TransportationRepository
import peltetia.sg.app.viewmodel.homeListing.HomeTransportationViewModel

class TransportationViewModelFactory(
    private val repository: TransportationRepository.byPage
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class other than the two listed falls through to a HomeTransportationViewModel. The
        // cast to T is unchecked here, so a mismatch only surfaces where the result is used.
        return when (modelClass) {
            HomeTransportationViewModel::class.java ->
                HomeTransportationViewModel(repository) as T

            TransportationViewModel::class.java ->
                TransportationViewModel(repository) as T
            else ->
                HomeTransportationViewModel(repository) as T
        }
    }
}
