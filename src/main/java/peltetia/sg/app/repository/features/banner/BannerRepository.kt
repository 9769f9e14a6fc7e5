/*
 * Declares how banners are loaded. The caller passes a holder for the Listing of Banner and
 * nullable holders for errors, network state and refresh state. Nothing is returned, so results
 * reach the caller only through those holders.
 */
package peltetia.sg.app.repository.features.banner

import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.banner.Banner
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState

class BannerRepository {
    interface ByItem {
        fun getBanners(
            request: MutableLiveData<Listing<Banner>>,
            error: MutableLiveData<NetworkErrorException>?,
            networkState: MutableLiveData<NetworkState>?,
            refreshState: MutableLiveData<NetworkState>?
        )
    }
}
