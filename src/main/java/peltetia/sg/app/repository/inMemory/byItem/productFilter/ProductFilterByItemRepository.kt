/*
 * Loads product types and brands for filtering, both through the same pattern. Each method hands a
 * task to the injected executor, and the task enqueues one API call with a RetrofitByItemLiveData
 * callback. That callback is given the caller's LiveData targets, PAGE_SIZE, a second call and a
 * Retry around a third. The two methods share only the API and the executor.
 */
package peltetia.sg.app.repository.inMemory.byItem.productFilter

import android.util.Log

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.Executor

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.product.Brand
import peltetia.sg.app.model.product.ProductType
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.productFilter.ProductFilterRepository
import peltetia.sg.app.repository.inMemory.byItem.RetrofitByItemLiveData

class ProductFilterByItemRepository(private val api: HuasingApi, private val networkExecutor: Executor) :
    ProductFilterRepository.ByItem {
    override fun getProductTypes(
        request: MutableLiveData<Listing<ProductType>>,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?,
        refreshState: MutableLiveData<NetworkState>?
    ) {

        networkExecutor.execute {
            // Logs the name of the executor thread running this task, under a fixed tag, which
            // shows whether the work left the caller's thread.
            Log.i("javaClass", Thread.currentThread().name)
            api.getProductTypes()?.enqueue(
                RetrofitByItemLiveData(
                    request, error, networkState, refreshState,
                    PAGE_SIZE,
                    api.getProductTypes()!!,
                    RetrofitByItemLiveData.Retry(api.getProductTypes()))
            )
        }
    }

    override fun getBrands(
        request: MutableLiveData<Listing<Brand>>,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?,
        refreshState: MutableLiveData<NetworkState>?
    ) {

        networkExecutor.execute {
            Log.i("javaClass", Thread.currentThread().name)

            // A null first getBrands result skips the enqueue, so this method leaves the brand
            // LiveData unchanged.
            api.getBrands()?.enqueue(
                RetrofitByItemLiveData(
                    request, error, networkState, refreshState,
                    PAGE_SIZE,
                    api.getBrands()!!,
                    RetrofitByItemLiveData.Retry(api.getBrands())
                )
            )
        }
    }
}
