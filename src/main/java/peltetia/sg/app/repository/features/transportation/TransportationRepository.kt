/*
 * Declares paged transportation loading driven by a TransportationRequest. Both methods return the
 * Listing directly rather than writing into a holder, and searchTransportation also takes a
 * PaginationState holder.
 */
package peltetia.sg.app.repository.features.transportation

import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.model.transportation.TransportationRequest
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.PaginationState

class TransportationRepository {
    interface byPage {
        fun getTransportations(request: TransportationRequest): Listing<Transportation>
        fun searchTransportation(
            request: TransportationRequest,
            paginationState: MutableLiveData<PaginationState>
        ): Listing<Transportation>
    }
}
