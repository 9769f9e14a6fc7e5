/*
 * Feeds a Paging list from HuasingApi one page per request. The first page runs synchronously from
 * a clone of originalCall. Later pages are built from the shared filterParam map and enqueued, and
 * AfterCallback handles the result. When a body carries the OAUTH_TOKEN_INVALID_OR_EXPIRED code,
 * or the first load hits an IOException, RetryCallback enqueues retryCall, saves the returned user
 * and reruns the same load. Status reaches observers through networkState, initialLoad and totals.
 */
package peltetia.sg.app.repository.inMemory.byPage

import androidx.lifecycle.MutableLiveData

import java.io.IOException
import java.util.concurrent.Executor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import peltetia.sg.app.MainApplication
import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.constant.BRANDS
import peltetia.sg.app.constant.OAUTH_TOKEN_INVALID_OR_EXPIRED
import peltetia.sg.app.constant.PAGE
import peltetia.sg.app.constant.PER_PAGE
import peltetia.sg.app.constant.PRODUCT_TYPES
import peltetia.sg.app.constant.PURPOSE
import peltetia.sg.app.constant.STATUS
import peltetia.sg.app.model.BaseResponsePagedList
import peltetia.sg.app.model.auth.HuaSingUserAuthResponse
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.auth.RepoType

class PageKeyedDataSource<T, K>(
        private val apiService: HuasingApi,
        private val originalCall: Call<K>,
        private val retryExecutor: Executor,
        private val repoType: RepoType.Huasing,
        var retryCall: Call<HuaSingUserAuthResponse>? = null,
        private val filterParam: MutableMap<String, Any>? = null
) : androidx.paging.PageKeyedDataSource<Int, T>() {


    /**
     * Holds the last failed later-page load. Only AfterCallback's failure paths set it, every
     * successful page clears it, and retryAllFailed consumes it once.
     */
    private var retry: (() -> Any?)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()
    val totals = MutableLiveData<Int>()

    fun retryAllFailed() {
        // The field is cleared before the work is handed to the executor, so a second call runs
        // nothing twice, and a new failure can store a fresh retry.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // LOADING is posted for every repo type, including types that fetch nothing and post
        // LOADED right after.
        networkState.postValue(NetworkState.LOADING)
        when (repoType) {
            RepoType.Huasing.PRODUCT_LIST_WITH_PAGE -> {
                // Writes PAGE and PER_PAGE into filterParam itself, so the copy below includes
                // them. The same map is reused for every later page.
                addDefaultParam(params)

                // The copy lets the array entries be removed for this request without losing them
                // from filterParam for later pages. An entry that is not an IntArray becomes null
                // through the safe cast.
                val queryMap = HashMap(filterParam)
                val brandIds = queryMap[BRANDS] as? IntArray
                val productTypes = queryMap[PRODUCT_TYPES] as? IntArray
                val status = queryMap[STATUS] as? IntArray
                val purpose = queryMap[PURPOSE] as? IntArray
                queryMap.remove(BRANDS)
                queryMap.remove(PRODUCT_TYPES)
                queryMap.remove(STATUS)
                queryMap.remove(PURPOSE)
                // Transportations page on through their own path, as the first page was asked.
                if (originalCall.request().url().encodedPath().endsWith("/transportations"))
                    apiService.getTransportations(queryMap).enqueue(AfterCallback(params, callback))
                else apiService.searchProducts(queryMap, purpose, brandIds, productTypes, status).enqueue(AfterCallback(params, callback))
            }
            else -> {
                // No request is made and the callback is not called, so no later page is delivered
                // for this repo type.
                networkState.postValue(NetworkState.LOADED)
            }
        }

    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {

    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        // A Retrofit Call runs only once, so cloning lets loadInitial run again after a retry. It
        // also leaves originalCall itself unexecuted.
        val call = originalCall.clone()
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        try {
            val response = call.execute()
            val pagedList = response.body() as? BaseResponsePagedList<T>
            val items = pagedList?.data ?: emptyList()
            val metadata = pagedList?.metadata
            // LOADED is posted before the code check, so a token-expired body shows LOADED until
            // the retry finishes. totals receives null when metadata is missing.
            retry = null
            networkState.postValue(NetworkState.LOADED)
            initialLoad.postValue(NetworkState.LOADED)
            totals.postValue(metadata?.total_count)
            // code 1007: renew the session through retryCall, then load again
            if (((response.body() as? BaseResponsePagedList<List<T>>)?.code) == OAUTH_TOKEN_INVALID_OR_EXPIRED) {
                retryCall?.enqueue(RetryCallback(params, callbackInitial = callback))
            } else {
                initialLoad.postValue(NetworkState.LOADED)
                // A short page ends paging. For example, with 30 requested and 12 returned, the
                // next key is null. Otherwise the key is the server's next_page.
                callback.onResult(items, null,
                        if (items.size < params.requestedLoadSize) null
                        else {
                            (response.body() as? BaseResponsePagedList<List<T>>)?.metadata?.next_page
                        }
                )
            }
        } catch (ioException: IOException) {
            // The initial load is retried through RetryCallback, and the error state is posted
            // meanwhile.
            retryCall?.enqueue(RetryCallback(params, callbackInitial = callback))
            val error = ioException.message ?: "unknown error"
            val state = NetworkState.error(error)
            networkState.postValue(state)
            initialLoad.postValue(state)
        }

    }

    inner class AfterCallback<K>(private val params: LoadParams<Int>, private val callback: LoadCallback<Int, T>) : Callback<K> {
        override fun onFailure(call: Call<K>?, t: Throwable?) {
            // The renewal is stored rather than run, and runs only when retryAllFailed is called.
            retry = { retryCall?.enqueue(RetryCallback(null, params, callbackAfter = callback)) }
            networkState.postValue(NetworkState.error(t?.message ?: "unknown err"))
        }

        override fun onResponse(executedCall: Call<K>?, response: Response<K>?) {
            if (response?.isSuccessful == true) {
                val pagedList = response.body() as? BaseResponsePagedList<T>
                val items = pagedList?.data ?: emptyList()
                retry = null
                networkState.postValue(NetworkState.LOADED)
                if (((response.body() as? BaseResponsePagedList<List<T>>)?.code) == OAUTH_TOKEN_INVALID_OR_EXPIRED) {
                    retryCall?.enqueue(RetryCallback(paramsAfter = params, callbackAfter = callback))

                } else {
                    initialLoad.postValue(NetworkState.LOADED)
                    // For example, key 2 with 30 requested and 30 returned gives next key 3.
                    callback.onResult(items, if (items.size < params.requestedLoadSize) null else params.key + 1)
                }
            } else {
                retry = { retryCall?.enqueue(RetryCallback(null, params, callbackAfter = callback)) }
                networkState.postValue(NetworkState.error("error code: ${response?.code()}"))
            }
        }

    }

    /**
     * Exactly one params/callback pair is expected. The initial pair is checked first.
     */
    inner class RetryCallback<I>(private val paramsInitial: LoadInitialParams<Int>? = null, private val paramsAfter: LoadParams<Int>? = null, private val callbackInitial: LoadInitialCallback<Int, T>? = null, private val callbackAfter: LoadCallback<Int, T>? = null) : Callback<I> {
        override fun onFailure(call: Call<I>?, t: Throwable?) {
            networkState.postValue(NetworkState.error(t?.message ?: "unknown err"))
            // Cancelling originalCall makes any later successful renewal take the error branch
            // instead of reloading.
            this@PageKeyedDataSource.cancel()
        }

        override fun onResponse(executedCall: Call<I>?, response: Response<I>?) {
            if (response != null && response.isSuccessful && ((response.body() as? HuaSingUserAuthResponse)?.isSuccess == true)) {
                // Only clones of originalCall are executed here, so in practice this fails only
                // after cancel().
                if (!this@PageKeyedDataSource.originalCall.isCanceled && !this@PageKeyedDataSource.originalCall.isExecuted) {
                    if (response.body() is HuaSingUserAuthResponse) {
                        MainApplication.instance.saveCurrentUser((response.body() as? HuaSingUserAuthResponse)?.data)
                    }
                    if (paramsInitial != null && callbackInitial != null) loadInitial(paramsInitial, callbackInitial)
                    else if (paramsAfter != null && callbackAfter != null) loadAfter(paramsAfter, callbackAfter)
                } else networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                // After one renewal, a further expired token or IOException finds retryCall null,
                // and the enqueue does nothing.
                retryCall = null
            } else {
                // The message is read only when the body casts to BaseResponsePagedList; otherwise
                // the text is "unknown err".
                networkState.postValue(NetworkState.error((response?.body() as? BaseResponsePagedList<List<T>>)?.message
                        ?: "unknown err"))
                this@PageKeyedDataSource.cancel()
            }
        }
    }

    /**
     * Cancels only originalCall, which RetryCallback checks before it reloads.
     */
    fun cancel() {
        if (!originalCall.isCanceled) originalCall.cancel()
    }

    /**
     * Keys 0 and 1 both map to PAGE 1, and other keys pass through (key 5 gives PAGE 5). Nothing
     * changes when filterParam is null.
     */
    private fun addDefaultParam(params: LoadParams<Int>) = run {
        filterParam?.let {
            when (params.key) {
                0 -> {
                    filterParam[PAGE] = (params.key + 1)
                }
                else -> {
                    filterParam[PAGE] = params.key
                }
            }
            filterParam[PER_PAGE] = params.requestedLoadSize
        }
    }
}
