/*
 * Sends an FCM token through the repository whenever a request is posted and exposes the response
 * as LiveData. The error and network-state holders are passed to the repository on each send.
 */
package peltetia.sg.app.viewmodel.fcm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.fcm.FCMToken
import peltetia.sg.app.model.fcm.FCMTokenResponse
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.inMemory.byObject.fcm.FCMTokenByObjectRepository
import peltetia.sg.app.util.AbsentLiveData

class FCMTokenViewModel(
    fcmTokenByObjectRepository: FCMTokenByObjectRepository
) : ViewModel() {
    private val request = MutableLiveData<FCMToken>()
    fun requestFCMToken(params: FCMToken?) {
        // postValue delivers on the main thread later, so several quick calls may send only the
        // last token.
        request.postValue(params)
    }

    val errorLiveData = MutableLiveData<NetworkErrorException>()
    val networkState = MutableLiveData<NetworkState>()

    /**
     * A null request maps to AbsentLiveData, so nothing is sent.
     */
    val requestFCMTokenLiveData: LiveData<FCMTokenResponse> = Transformations
        .switchMap(request) { params ->
            if (params == null) AbsentLiveData.create()
            else fcmTokenByObjectRepository.sendFCMToken(params, errorLiveData, networkState)
        }
}
