/*
 * Contract for loading the ad image as LiveData. The caller passes holders for the error and the
 * load state, a retry typed on BaseResponse, and a refresh holder. Only refresh is non-null, and
 * the returned LiveData itself may be null.
 */
package peltetia.sg.app.repository.features.ad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.ad.AdImage
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.inMemory.byObject.RetrofitByObjectLiveData

interface AdImageRepository {
    fun getAdImage(
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?,
        retry: RetrofitByObjectLiveData.Retry<BaseResponse>?,
        refresh: MutableLiveData<() -> Unit>
    ): LiveData<AdImage>?
}
