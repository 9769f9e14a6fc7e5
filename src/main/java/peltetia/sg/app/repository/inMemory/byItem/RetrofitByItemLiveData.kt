/*
 * Runs one Retrofit request when this LiveData is first observed, and on a successful paged
 * response wraps the returned list in a PagedList and posts it as a Listing to requestLiveData.
 * Progress and errors go to the optional networkState, refreshState and error LiveData. When the
 * server reports an expired token, or the request fails for a reason other than an unknown host,
 * the call held in Retry is enqueued. RetryCallback saves the refreshed user, re-sends the
 * original call if it has not run, and clears retryFunc. cancel() marks the original call
 * canceled, and onActive then no longer starts it.
 */
package peltetia.sg.app.repository.inMemory.byItem

import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import peltetia.sg.app.MainApplication
import peltetia.sg.app.constant.OAUTH_TOKEN_INVALID_OR_EXPIRED
import peltetia.sg.app.constant.REFRESH_TOKEN_INVALID
import peltetia.sg.app.constant.UNKNOWN_ERROR
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponsePagedList
import peltetia.sg.app.model.auth.HuaSingUserAuthResponse
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState

open class RetrofitByItemLiveData<I, T, K>(private val requestLiveData: MutableLiveData<Listing<I>>,
                                           private val error: MutableLiveData<NetworkErrorException>? = null,
                                           private val networkState: MutableLiveData<NetworkState>? = null,
                                           private val refreshState: MutableLiveData<NetworkState>? = null,
                                           private val pageSize: Int,
                                           private val call: Call<T>,
                                           private var retry: Retry<K>? = null
) : MutableLiveData<T>(), Callback<T> {



    /**
     * Called each time an observer becomes active, and also by the Listing retry lambdas. A clone
     * is enqueued because a Retrofit Call runs only once, so the stored call stays unexecuted and
     * can be cloned again later.
     */
    override fun onActive() {
        if (!call.isCanceled && !call.isExecuted) {
            val newCall = call.clone()
            newCall.enqueue(this)
        }
    }

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        networkState?.postValue(NetworkState.error(t?.message ?: "unknown err"))
        // An unknown host ends the load with NO_NETWORK and no retry. Any other failure posts
        // UNKNOWN_ERROR and starts the retry call if one is set.
        when (t) {
            is UnknownHostException -> {
                error?.postValue(NetworkErrorException.NO_NETWORK )
                refreshState?.postValue(NetworkState.LOADED)
                return
            }
            else -> {
                error?.postValue(NetworkErrorException(t?.message, UNKNOWN_ERROR))
                retry?.retryFunc?.enqueue(RetryCallback())
            }
        }

    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        when {
            // The response counts as success only when the HTTP status is 2xx, the body is a
            // BaseResponsePagedList, and its isSuccess flag is true. Every other case is handled
            // here and returns.
            response?.isSuccessful != true || response.body() !is BaseResponsePagedList<*> || !(response.body() as BaseResponsePagedList<*>).isSuccess  -> {
                when {
                    // Retrofit leaves body null for a non-2xx status, so the HTTP message is
                    // reported with DEFAULT_ERROR.
                    response?.body() == null -> {
                        networkState
                                ?.postValue(NetworkState
                                        .error(response?.message()))
                        error?.postValue(NetworkErrorException.DEFAULT_ERROR)
                        refreshState?.postValue(NetworkState.LOADED)
                    }
                    else -> {
                        networkState
                                ?.postValue(NetworkState
                                        .error((response.body() as? BaseResponsePagedList<*>)?.message
                                                ?: "unknown err"))
                        when {
                            // code 1007: run the retry call instead of reporting the error, so
                            // LOADING is the last state observers see on this path.
                            (response.body() as? BaseResponsePagedList<*>)?.code == OAUTH_TOKEN_INVALID_OR_EXPIRED -> {
                                networkState?.postValue(NetworkState.LOADING)
                                retry?.retryFunc?.enqueue(RetryCallback())
                            }
                            else -> {
                                error?.postValue(NetworkErrorException
                                        .newWith(response.body() as? BaseResponsePagedList<*>))
                                // Canceling the stored call stops later onActive calls from
                                // sending the request again.
                                cancel()
                                refreshState?.postValue(NetworkState.LOADED)
                            }
                        }
                    }
                }
                return
            }
        //success branch
            else -> {
                // Builds and posts the Listing before the LOADED states are posted.
                convertType(response)
                /**clear retry value*/
                retry?.retryFunc = null
                networkState?.postValue(NetworkState.LOADED)
                refreshState?.postValue(NetworkState.LOADED)
            }
        }
    }

    fun cancel() {
        if (!call.isCanceled) {
            call.cancel()
        }
    }


    /**
     * The PagedList pages over data already held in the response, not over new network calls. With
     * pageSize 20, the first load and every later page ask for 20 items, and placeholders are off,
     * so the list size is only the loaded count.
     */
    private fun convertType(response: Response<T>) {
        val pagedData = (response.body() as? BaseResponsePagedList<I>)?.data
        val listDataSourceFactory = ListDataSourceFactory(pagedData)
        val myPagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(pageSize)
                .setPageSize(pageSize)
                .build()

        val data = LivePagedListBuilder(listDataSourceFactory, myPagedListConfig).build()

        // Both retry lambdas re-run onActive, which only sends a request while the stored call is
        // neither canceled nor executed.
        val listing = Listing(pagedList = data,
                retry = { onActive() },
                retrySeller = { onActive() }
        )


        requestLiveData.postValue(listing)
    }


    /**
     * Handles the result of retryFunc, which is read as a login response.
     */
    inner class RetryCallback : Callback<K> {

        override fun onResponse(call: Call<K>?, response: Response<K>?) {
            //error login response
            when {
                // A refresh succeeds only with a 2xx status and a HuaSingUserAuthResponse body
                // whose isSuccess is true.
                response?.isSuccessful != true || response.body() !is HuaSingUserAuthResponse || !(response.body() as HuaSingUserAuthResponse).isSuccess -> {
                    networkState?.postValue(NetworkState.error(
                            (response?.body() as? BaseResponsePagedList<*>)?.message
                                    ?: "unknown err"
                    ))

                    /**fail to login */
                    when {
                        // code 1011 is not posted as an error
                        (response?.body() as? BaseResponsePagedList<*>)?.code == REFRESH_TOKEN_INVALID -> {

                        }
                        else -> {
                            error?.postValue(
                                    NetworkErrorException.newWith(
                                            response?.body() as? BaseResponsePagedList<*>
                                    ))

                        }
                    }
                    // A failed refresh ends the load and cancels the original call, so it is not
                    // sent again.
                    refreshState?.postValue(NetworkState.LOADED)
                    this@RetrofitByItemLiveData.cancel()
                }
                //success
                else -> {
                    /**retry main network call if it not call yet*/
                    if (!this@RetrofitByItemLiveData.call.isCanceled && !this@RetrofitByItemLiveData.call.isExecuted) {
                        if (response.body() is HuaSingUserAuthResponse) {
                            // The refreshed user is saved before the original call is enqueued.
                            MainApplication.instance.saveCurrentUser((response.body() as HuaSingUserAuthResponse).data)
                        }
                        // Enqueues the stored call itself, not a clone. This marks it executed, so
                        // onActive skips it from then on.
                        this@RetrofitByItemLiveData.call.enqueue(this@RetrofitByItemLiveData)
                    }
                    /**clear retry value*/
                    retry?.retryFunc = null
                    // LOADING stays until the re-sent call's onResponse or onFailure posts a final
                    // state.
                    networkState?.postValue(NetworkState.LOADING)
                }
            }
        }

        /**
         * A transport failure of the refresh ends the load like a rejected refresh, but always
         * posts UNKNOWN_ERROR.
         */
        override fun onFailure(call: Call<K>?, t: Throwable?) {
            error?.postValue(NetworkErrorException(t?.message, UNKNOWN_ERROR))
            refreshState?.postValue(NetworkState.LOADED)
            networkState?.postValue(NetworkState.error(t?.message ?: "unknown err"))
            this@RetrofitByItemLiveData.cancel()
        }
    }

    /**
     * retryFunc is mutable so that both callbacks can clear it after a success.
     */
    open class Retry<K>(var retryFunc: Call<K>? = null)


}
