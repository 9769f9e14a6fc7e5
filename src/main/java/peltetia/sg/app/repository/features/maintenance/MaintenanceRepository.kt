/*
 * Declares how maintenance data is loaded. The caller passes a holder for the Listing of
 * Maintenance and nullable holders for errors, network state and refresh state. Nothing is
 * returned, so results arrive only through those holders.
 */
package peltetia.sg.app.repository.features.maintenance

import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.maintenance.Maintenance
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState

class MaintenanceRepository {
    interface ByItem {
        fun getMaintenance(
            request: MutableLiveData<Listing<Maintenance>>,
            error: MutableLiveData<NetworkErrorException>?,
            networkState: MutableLiveData<NetworkState>?,
            refreshState: MutableLiveData<NetworkState>?
        )
    }
}
