/*
 * Supplies the ad image as LiveData by wrapping the API call in RetrofitByObjectLiveData and
 * exposing only the data field of its response.
 */
package peltetia.sg.app.repository.inMemory.byObject.ad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.ad.AdImage
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.ad.AdImageRepository
import peltetia.sg.app.repository.inMemory.byObject.RetrofitByObjectLiveData

class AdImageByObjectRepository (
    private val apiService: HuasingApi,
) : AdImageRepository{

    override fun getAdImage(
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?,
        retry: RetrofitByObjectLiveData.Retry<BaseResponse>?,
        refresh: MutableLiveData<() -> Unit>
    ): LiveData<AdImage>? {
        val retrofit = RetrofitByObjectLiveData(apiService.getAdImage(),error,networkState,retry,refresh)
        // The mapped LiveData observes the source only while it has observers itself, so the
        // request starts on first observation; a response whose data is null emits null.
        return Transformations.map(retrofit) {
            it?.data
        }
    }
}
