/*
 * Builds paging data sources. Every create() call makes a new PageKeyedDataSource from the stored
 * API, call, executor, repo type, retry call and a mutable copy of the filter map. It then
 * publishes that source through sourceLiveData so observers can reach the current source.
 */
package peltetia.sg.app.repository.inMemory.byPage

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import java.util.concurrent.Executor

import retrofit2.Call

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.model.auth.HuaSingUserAuthResponse
import peltetia.sg.app.repository.features.auth.RepoType

class DataSourceFactory<T, K>(private val apiService: HuasingApi,
                           private val originalCall: Call<K>,
                           private val retryExecutor: Executor,
                           private val repoType: RepoType.Huasing,
                           private val retryCall: Call<HuaSingUserAuthResponse>?,
                           private val filterParam: Map<String, @JvmSuppressWildcards Any>? = null
): DataSource.Factory<Int, T>() {
    val sourceLiveData = MutableLiveData<PageKeyedDataSource<T, K>>()
    override fun create(): DataSource<Int, T> {
        val source = PageKeyedDataSource<T, K>(apiService, originalCall, retryExecutor, repoType, retryCall, filterParam?.toMutableMap())
        // postValue works from any thread, but it delivers the source to observers asynchronously,
        // after create returns.
        sourceLiveData.postValue(source)
        return source
    }
}
