/*
 * Exposes an ad image obtained from AdImageByObjectRepository and hands the repository this
 * ViewModel's error, network-state, retry and refresh holders, which observers read from here. The
 * image is requested once, at construction, and reShowAd copies its current value into a private
 * holder.
 */
package peltetia.sg.app.viewmodel.ad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.ad.AdImage
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.inMemory.byObject.RetrofitByObjectLiveData
import peltetia.sg.app.repository.inMemory.byObject.ad.AdImageByObjectRepository

class AdImageViewModel(
    adImageByObjectRepository: AdImageByObjectRepository
) : ViewModel() {

    val errorLiveData: MutableLiveData<NetworkErrorException>? = MutableLiveData()
    val networkState: MutableLiveData<NetworkState>? = MutableLiveData()
    val refresh = MutableLiveData<() -> Unit>()
    val retry = RetrofitByObjectLiveData.Retry<BaseResponse>()

    /**
     * Kotlin initializes properties in declaration order, so the four holders above must stay
     * declared first or the repository would receive nulls.
     */
    val adImage: LiveData<AdImage>? = adImageByObjectRepository.getAdImage(
        errorLiveData,
        networkState,
        retry,
        refresh
    )

    private var adImageUrl = MutableLiveData<AdImage>()

    fun reShowAd() {
        // Nothing is copied while the image has not loaded yet.
        adImage?.value?.let {
            adImageUrl.value = adImage.value
        }
    }
}
