/*
 * Turns two single-object API calls into LiveData. Each method wraps the Retrofit call in
 * RetrofitByObjectLiveData, passing along the caller's error and network-state LiveData, and maps
 * each BaseResponse to its data field.
 */
package peltetia.sg.app.repository.inMemory.byObject.transportationdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.product.Count
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.transportation.TransportationDetailRepository
import peltetia.sg.app.repository.inMemory.byObject.RetrofitByObjectLiveData

class TransportationDetailByObjectRepository(private val apiService: HuasingApi
) : TransportationDetailRepository {

    /**
     * The mapping gives null whenever the emitted response is null, so observers must handle a
     * null Transportation.
     */
    override fun getTransportationDetail(id: Int?, error: MutableLiveData<NetworkErrorException>?, networkState:MutableLiveData<NetworkState>?): LiveData<Transportation>? =
        Transformations.map(RetrofitByObjectLiveData<_, BaseResponse>(apiService.getTransportationDetail(id), error, networkState, null)) { it?.data }

    /**
     * This follows the same pattern as above, with the view count arriving as a Count in the
     * response's data.
     */
    override fun trackViewCount(id: Int?, error: MutableLiveData<NetworkErrorException>?, networkState: MutableLiveData<NetworkState>?): LiveData<Count>? =
        Transformations.map(RetrofitByObjectLiveData<_, BaseResponse>(apiService.trackViewCount(id), error, networkState, null)) { it?.data }
}
