/*
 * Fetches banners off the caller's thread and reports them through LiveData that the caller passes
 * in. A task on the injected executor gets a call from the API and enqueues it with a
 * RetrofitByItemLiveData callback. That callback is built from those targets, PAGE_SIZE and
 * further calls from the same API method.
 */
package peltetia.sg.app.repository.inMemory.byItem.banner

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.Executor

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.banner.Banner
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.banner.BannerRepository
import peltetia.sg.app.repository.inMemory.byItem.RetrofitByItemLiveData

class BannerByItemRepository(private val api: HuasingApi, private val networkExecutor: Executor) :
    BannerRepository.ByItem {
    override fun getBanners(
        request: MutableLiveData<Listing<Banner>>,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?,
        refreshState: MutableLiveData<NetworkState>?
    ) {
        networkExecutor.execute {
            // Only the first getBanners result is enqueued; if it is null, the enqueue is skipped
            // and this method touches none of the given LiveData.
            api.getBanners()?.enqueue(
                RetrofitByItemLiveData(
                    request, error, networkState, refreshState,
                    PAGE_SIZE,
                    api.getBanners()!!,
                    RetrofitByItemLiveData.Retry(api.getBanners())
                )
            )

        }
    }

}
