/*
 * Turns each posted TransportationRequest into a paged search Listing from the repository. It
 * exposes that Listing's page list, total count, network state and refresh state as LiveData.
 * Posting a new request swaps in a new Listing, and every exposed stream follows it.
 */
package peltetia.sg.app.viewmodel.transportation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.model.transportation.TransportationRequest
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.PaginationState
import peltetia.sg.app.repository.features.transportation.TransportationRepository

class TransportationViewModel(
    val repository: TransportationRepository.byPage
) : ViewModel() {

    var transportationRequest: MutableLiveData<TransportationRequest> = MutableLiveData()

    private var currentTransportationRequest: TransportationRequest? = null

    var paginationState: MutableLiveData<PaginationState> = MutableLiveData()

    /**
     * Each request value creates a new Listing, and the same paginationState is passed to every
     * search. Being a map, this holds a value only while one of the switchMap streams below is
     * observed.
     */
    private val requestTransportations = Transformations.map(transportationRequest) { request: TransportationRequest ->
        repository.searchTransportation(request, paginationState)
    }
    val transportations: LiveData<PagedList<Transportation>> = Transformations.switchMap(requestTransportations) {
        it.pagedList
    }
    val totals: LiveData<Int> = Transformations.switchMap(requestTransportations) {
        it.totals
    }

    val networkState: LiveData<NetworkState> = Transformations.switchMap(
        requestTransportations,
        Listing<Transportation>::networkState
    )

    val refreshState: LiveData<NetworkState> = Transformations.switchMap(
        requestTransportations,
        Listing<Transportation>::refreshState
    )

    fun refreshTransportations() {
        // Does nothing until a request has been mapped under an active observer, because value
        // stays null until then.
        requestTransportations.value?.refresh?.invoke()

    }

    fun getTransportations(request: TransportationRequest) {
        currentTransportationRequest = request
        if (currentTransportationRequest == null) {
            return
        }
        // postValue delivers later on the main thread, so a refresh called right after this still
        // acts on the previous Listing.
        this.transportationRequest.postValue(request)
    }

    var nestedPosition: Int? = 0

    var isDirty: Boolean = true
}
