/*
 * Wraps one Retrofit call as LiveData that sends the request when first observed, publishes a
 * successful body as its value and reports progress and failures into optional error and state
 * holders. When the server reports an expired token, or the call fails with an exception other
 * than host, timeout or connection errors, a retry call runs through RetryCallback, and on success
 * the original call is sent again with this object as callback. onActive sends only a clone, which
 * keeps the original unexecuted for that resend.
 */
package peltetia.sg.app.repository.inMemory.byObject

import androidx.lifecycle.MutableLiveData
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import peltetia.sg.app.MainApplication
import peltetia.sg.app.constant.OAUTH_TOKEN_INVALID_OR_EXPIRED
import peltetia.sg.app.constant.REFRESH_TOKEN_INVALID
import peltetia.sg.app.constant.UNKNOWN_ERROR
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.auth.HuaSingUserAuthResponse
import peltetia.sg.app.repository.NetworkState

open class RetrofitByObjectLiveData<T : BaseResponse, K : BaseResponse>(
    private val call: Call<T>?,
    private val error: MutableLiveData<NetworkErrorException>? = null,
    private val networkState: MutableLiveData<NetworkState>? = null,
    private var retry: Retry<K>? = null,
    private var refresh: MutableLiveData<() -> Unit>? = null
) : MutableLiveData<T>(), Callback<T> {

    override fun onActive() {
        // isExecuted stays false because only a clone is enqueued, so the request is sent again
        // each time the LiveData becomes active until a path cancels the original call.
        if (call != null && !call.isCanceled && !call.isExecuted) {
            networkState?.postValue(NetworkState.LOADING)
            this.call.clone().enqueue(this)
        }
    }

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        networkState?.postValue(NetworkState.error(t?.message ?: "unknown err"))
        when (t) {
            is UnknownHostException -> error?.postValue(NetworkErrorException.NO_NETWORK)
            is SocketTimeoutException -> error?.postValue(NetworkErrorException.NO_NETWORK)
            is ConnectException -> error?.postValue(NetworkErrorException.NO_CONNECT_TO_SERVER)
            else -> {
                // Only this fallback branch runs the retry call; the three network exceptions just
                // post their mapped error.
                error?.postValue(NetworkErrorException(t?.message, UNKNOWN_ERROR))
                retry?.retryFunc?.enqueue(RetryCallback())
            }
        }
    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        // Both the HTTP status and the body's own success flag must hold; a 200 whose body reports
        // failure takes the error branch.
        if (response?.isSuccessful == true && response.body()?.isSuccess() == true) {
            networkState?.postValue(NetworkState.LOADED)
            postValue(response.body())
            this.call?.cancel()
            // Clearing retryFunc changes the Retry holder the caller passed in, so a later failure
            // of this instance no longer runs the retry call.
            this.retry?.retryFunc = null
            this.call?.cancel()
        } else {
            networkState?.postValue(NetworkState.error(response?.body()?.message ?: "unknown err"))
            error?.postValue(NetworkErrorException.newWith(response?.body()))
            // code 1007 is answered by running the retry call first
            if (response?.body()?.code == OAUTH_TOKEN_INVALID_OR_EXPIRED){
                retry?.retryFunc?.enqueue(RetryCallback())
            }else{
                // postValue keeps only the latest pending value until the main thread runs, so
                // observers may see LOADED instead of the error posted just above.
                networkState?.postValue(NetworkState.LOADED)
                cancel()
            }

        }
    }

    /**
     * A mutable holder, so retryFunc can be cleared once the retry has done its job.
     */
    open class Retry<K>(var retryFunc: Call<K>? = null)

    inner class RetryCallback : Callback<K> {
        override fun onFailure(call: Call<K>?, t: Throwable?) {
            error?.postValue(NetworkErrorException(t?.message, UNKNOWN_ERROR))
            networkState?.postValue(NetworkState.error(t?.message ?: "unknown err"))
            cancel()
        }

        override fun onResponse(call: Call<K>?, response: Response<K>?) {
            if (response?.isSuccessful == true && response.body()?.isSuccess() == true) {
                // after a successful retry the original request is sent again
                this@RetrofitByObjectLiveData.call?.let {
                    if (!it.isCanceled && !it.isExecuted) {
                        if (response.body() is HuaSingUserAuthResponse){
                            val data = response.body() as? HuaSingUserAuthResponse
                            MainApplication.instance.saveCurrentUser(data?.data)
                        }
                        it.enqueue(this@RetrofitByObjectLiveData)
                    }
                }
                this@RetrofitByObjectLiveData.retry?.retryFunc = null
                networkState?.postValue(NetworkState.LOADING)
            } else {
                networkState?.postValue(
                    NetworkState.error(
                        response?.body()?.message ?: "unknown err"
                    )
                )
                // code 1011 is not reported as an error
                if (response?.body()?.code != REFRESH_TOKEN_INVALID){
                    error?.postValue(NetworkErrorException.newWith(response?.body()))
                }
                cancel()
            }
        }
    }

    /**
     * Once the original call is canceled, neither onActive nor RetryCallback sends it again.
     */
    fun cancel() {
        call?.let{
            if (!it.isCanceled)
                it.cancel()
        }
    }
}
