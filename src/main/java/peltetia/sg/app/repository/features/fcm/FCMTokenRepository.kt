/*
 * Declares sending an FCMToken, which may be null, with optional error and network-state holders.
 * The answer comes back as a nullable LiveData of FCMTokenResponse, not as a direct value.
 */
package peltetia.sg.app.repository.features.fcm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.fcm.FCMToken
import peltetia.sg.app.model.fcm.FCMTokenResponse
import peltetia.sg.app.repository.NetworkState

interface FCMTokenRepository {
    fun sendFCMToken(
        params: FCMToken?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<FCMTokenResponse>?
}
