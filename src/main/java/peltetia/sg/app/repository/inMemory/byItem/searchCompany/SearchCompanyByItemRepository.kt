/*
 * Runs a company search in the background: searchCompany queues a task on the injected executor,
 * and the task enqueues a getCompanyInfos call for the query with a RetrofitByItemLiveData
 * callback. That callback is given the caller's LiveData, PAGE_SIZE, another call and a Retry.
 */
package peltetia.sg.app.repository.inMemory.byItem.searchCompany

import android.util.Log

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.Executor

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.companyInfo.CompanyInfo
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.searchCompany.SearchCompanyRepository
import peltetia.sg.app.repository.inMemory.byItem.RetrofitByItemLiveData

class SearchCompanyByItemRepository(private val api: HuasingApi, private val networkExecutor: Executor) :
    SearchCompanyRepository.ByItem {
    override fun searchCompany(
        query: String?,
        request: MutableLiveData<Listing<CompanyInfo>>,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?,
        refreshState: MutableLiveData<NetworkState>?
    ) {
        networkExecutor.execute {
            Log.i("javaClass", Thread.currentThread().name)
            // The same query, null included, is passed to all three getCompanyInfos invocations,
            // so the callback's call and the Retry target the search that was enqueued; a null
            // first result skips the enqueue.
            api.getCompanyInfos(query)?.enqueue(
                RetrofitByItemLiveData(
                    request, error, networkState, refreshState,
                    PAGE_SIZE,
                    api.getCompanyInfos(query)!!,
                    RetrofitByItemLiveData.Retry(api.getCompanyInfos(query))
                )
            )
        }
    }
}
