/*
 * Loads maintenance items the same way the banner repository loads banners: getMaintenance queues
 * a task on the executor, and the task enqueues one API call with a RetrofitByItemLiveData
 * callback that is given the caller's LiveData targets.
 */
package peltetia.sg.app.repository.inMemory.byItem.maintenance

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.Executor

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.maintenance.Maintenance
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.maintenance.MaintenanceRepository
import peltetia.sg.app.repository.inMemory.byItem.RetrofitByItemLiveData

class MaintenanceByItemRepository(private val api: HuasingApi, private val networkExecutor: Executor) :
    MaintenanceRepository.ByItem {
    override fun getMaintenance(
        request: MutableLiveData<Listing<Maintenance>>,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?,
        refreshState: MutableLiveData<NetworkState>?
    ) {
        // getMaintenance returns before the request is even built, so callers must observe the
        // LiveData they passed rather than read them on return.
        networkExecutor.execute {
            // getMaintenances is invoked three times: once for the call that is enqueued, once for
            // the callback's own argument and once for the Retry; a null first result skips the
            // enqueue entirely.
            api.getMaintenances()?.enqueue(
                RetrofitByItemLiveData(
                    request, error, networkState, refreshState,
                    PAGE_SIZE,
                    api.getMaintenances()!!,
                    RetrofitByItemLiveData.Retry(api.getMaintenances())
                )
            )

        }
    }

}
