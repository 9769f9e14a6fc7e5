/*
 * Sends a device messaging token to the backend and returns the server's reply as LiveData. The
 * API call is wrapped with the caller's error and network-state holders. Unlike its sibling
 * repositories, the mapping step does not pull out a data field.
 */
package peltetia.sg.app.repository.inMemory.byObject.fcm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.fcm.FCMToken
import peltetia.sg.app.model.fcm.FCMTokenResponse
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.fcm.FCMTokenRepository
import peltetia.sg.app.repository.inMemory.byObject.RetrofitByObjectLiveData

class FCMTokenByObjectRepository(private val apiService: HuasingApi) :
    FCMTokenRepository {
    override fun sendFCMToken(
        params: FCMToken?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<FCMTokenResponse>? {
        // The identity lambda passes each emitted response through unchanged, null included. The
        // mapped LiveData observes the wrapper only while it has an active observer itself.
        return Transformations.map(
            RetrofitByObjectLiveData<_, BaseResponse>(
                apiService.sendFCMToken(params),
                error,
                networkState,
                null
            )
        ) { it }
    }
}
