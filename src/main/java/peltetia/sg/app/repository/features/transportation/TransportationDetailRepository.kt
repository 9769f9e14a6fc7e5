/*
 * Declares two calls keyed by the same nullable transportation id. getTransportationDetail yields
 * a nullable LiveData of Transportation and trackViewCount a nullable LiveData of Count, each
 * taking optional error and network-state holders.
 */
package peltetia.sg.app.repository.features.transportation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.product.Count
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.repository.NetworkState

interface TransportationDetailRepository {
    fun getTransportationDetail(
        id: Int?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Transportation>?

    fun trackViewCount(
        id: Int?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Count>?
}
