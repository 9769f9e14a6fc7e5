/*
 * Loads maintenance items as a paged list. The repository gets the response holder and three state
 * LiveData and writes into them, and maintenanceLiveData follows the pagedList of whatever Listing
 * lands in response.
 */
package peltetia.sg.app.viewmodel.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.maintenance.Maintenance
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.maintenance.MaintenanceRepository

class MaintenanceViewModel( val repository: MaintenanceRepository.ByItem): ViewModel() {
    private val response = MutableLiveData<Listing<Maintenance>>()
    /**
     * The three state holders are declared nullable but set at construction and never reassigned.
     */
    val errorLiveData: MutableLiveData<NetworkErrorException>? = MutableLiveData()
    val networkState: MutableLiveData<NetworkState>? = MutableLiveData()
    val refreshState: MutableLiveData<NetworkState>? = MutableLiveData()
    /**
     * When a new Listing arrives, switchMap drops the previous pagedList, so a refresh replaces
     * the list rather than adding to it.
     */
    var maintenanceLiveData: LiveData<PagedList<Maintenance>> = Transformations.switchMap(response) { it.pagedList }

    fun getMaintenances() {
        repository.getMaintenance(response,errorLiveData,networkState,refreshState)
    }
    fun refreshMaintenance(){
        // The repository's Listing carries no refresh action, so the list is asked for again.
        getMaintenances()
    }
}
