/*
 * Starts a keyword suggestion lookup on the network executor and hands result delivery to a
 * RetrofitByItemLiveData that is given the caller's request, error and state holders.
 */
package peltetia.sg.app.repository.inMemory.byItem.searchKeyword

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.searchKeyword.SearchKeywordRepository
import peltetia.sg.app.repository.inMemory.byItem.RetrofitByItemLiveData

class SearchKeywordByItemRepository(
    private val api: HuasingApi,
    private val networkExecutor: Executor
) : SearchKeywordRepository.ByItem {

    override fun getSuggestion(
        query: String?,
        request: MutableLiveData<Listing<String>>,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?,
        refreshState: MutableLiveData<NetworkState>?
    ) {
        val pageSize = PAGE_SIZE
        networkExecutor.execute {
            // get the item from api
            val retrofitLiveData = RetrofitByItemLiveData(
                request,
                error,
                networkState,
                refreshState,
                pageSize,
                api.suggests(query),
                retry = RetrofitByItemLiveData.Retry(api.suggests(query))
            )

            // The LiveData object is the Retrofit callback for this separate third call, so its
            // response arrives there rather than through the Call passed to the constructor.
            api.suggests(query).enqueue(retrofitLiveData)
        }
    }
}
