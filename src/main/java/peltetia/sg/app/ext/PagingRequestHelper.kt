/*
 * Exposes the request helper's status reports as LiveData holding NetworkState values.
 */
package peltetia.sg.app.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import paging.PagingRequestHelper
import peltetia.sg.app.repository.NetworkState

/**
 * Takes the first non-null error message in RequestType order, or null if no failed request has a
 * message.
 */
private fun getErrorMessage(report: PagingRequestHelper.StatusReport): String? {
    return PagingRequestHelper.RequestType.values().mapNotNull {
        report.getErrorFor(it)?.message
    }.firstOrNull()
}


fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()
    // A running request wins over an error, so LOADING shows until nothing runs. postValue lets
    // the listener fire from any thread. The LiveData holds no value until the first report.
    addListener { report ->
        when {
            report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
            report.hasError() -> liveData.postValue(
                NetworkState.error(
                    getErrorMessage(
                        report
                    )
                )
            )
            else -> liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}
