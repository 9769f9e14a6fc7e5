/*
 * Turns each posted transportation search request into a repository listing and exposes that
 * listing's paged list, network state and refresh state as LiveData. A new request from
 * setPageSizes re-runs the map, and each switchMap then follows the newest listing.
 */
package peltetia.sg.app.viewmodel.homeListing

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.model.transportation.TransportationRequest
import peltetia.sg.app.repository.features.transportation.TransportationRepository

class HomeTransportationViewModel(val repository: TransportationRepository.byPage): ViewModel()  {
    var layoutState: Parcelable? = null
    var transportationSearchRequest = MutableLiveData<TransportationRequest>()
    var purpose = MutableLiveData<Int>()
    var pageSize = PAGE_SIZE

    fun setPageSizes(pageSize: Int = PAGE_SIZE) {
        this.pageSize = pageSize
        // postValue delivers on the main thread later, and each call starts a fresh request with
        // only per_page set.
        transportationSearchRequest.postValue(TransportationRequest().apply { per_page = pageSize })
    }

    /**
     * The map runs once per request, so all three switchMaps share one listing.
     */
    private val requestTransportation =
        Transformations.map(transportationSearchRequest) {
            repository.getTransportations(it)
        }

    val transportations = Transformations.switchMap(requestTransportation) { it.pagedList }

    val networkState = Transformations.switchMap(requestTransportation) {
        it.networkState
    }

    val refreshState = Transformations.switchMap(requestTransportation) {
        it.refreshState
    }
    var currentPosition: Int? = 0
}
