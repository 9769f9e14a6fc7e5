/*
 * Loads one transportation's detail and a view-count tracking result for the id given to
 * submitRequest. Both streams switch on the same request id and share errorLiveData and
 * networkState. The repository calls receive those two to report failures and progress.
 */
package peltetia.sg.app.viewmodel.transportationdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.product.Count
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.inMemory.byObject.transportationdetail.TransportationDetailByObjectRepository
import peltetia.sg.app.util.AbsentLiveData

class TransportationDetailViewModel(
    transportationDetailByObjectRepository: TransportationDetailByObjectRepository
) : ViewModel() {
    private val request = MutableLiveData<Int>()
    val errorLiveData = MutableLiveData<NetworkErrorException>()
    val networkState = MutableLiveData<NetworkState>()
    /**
     * A null id maps to AbsentLiveData instead of a repository call. Through switchMap, this drops
     * the previous id's source.
     */
    val transportationDetailLiveData: LiveData<Transportation> = Transformations.switchMap(request) { id ->
        if (id == null)
            AbsentLiveData.create()
        else
            transportationDetailByObjectRepository.getTransportationDetail(id, errorLiveData, networkState)
    }

    /**
     * Setting request.value notifies even when the id is unchanged, so resubmitting the same id
     * starts another tracking call while this stream is observed.
     */
    val trackCountLiveData: LiveData<Count> = Transformations.switchMap(request) { id ->
        if (id == null)
            AbsentLiveData.create()
        else {
            transportationDetailByObjectRepository.trackViewCount(
                id,
                errorLiveData,
                networkState
            )
        }
    }

    fun submitRequest(id: Int?) {
        // setValue must be called on the main thread, and it reaches both switchMaps at once.
        request.value = id
    }
}
