/*
 * Submits quote requests for products, services and transportation. All three methods share the
 * RequestProduct parameter type and the Request4QuoteReponse result type. The methods differ only
 * in which API endpoint builds the call. That call is wrapped with the caller's error and
 * network-state holders, and each emitted response is mapped to its data payload.
 */
package peltetia.sg.app.repository.inMemory.byObject.request4quote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.request4quote.Request4QuoteReponse
import peltetia.sg.app.model.request4quote.RequestProduct
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.request4quote.RequestProductRepository
import peltetia.sg.app.repository.inMemory.byObject.RetrofitByObjectLiveData

/**
 * This class implements a [RequestProductRepository]
 */

class RequestProductByObjectRepository(private val apiService: HuasingApi) :
    RequestProductRepository {
    /**
     * The requestParam goes to the API untouched, null included. The fourth wrapper argument is
     * null in every method of this class.
     */
    override fun requestQuoteProduct(
        requestParam: RequestProduct?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Request4QuoteReponse>? = Transformations.map(
        RetrofitByObjectLiveData<_, BaseResponse>(
            apiService.requestQuoteProduct(requestParam),
            error,
            networkState,
            null
        )
    ) {
        // A null response maps to null, so observers must check before reading the quote result.
        it?.data
    }


    /**
     * Identical to requestQuoteProduct except that the service-quote endpoint builds the call.
     */
    override fun requestQuoteService(
        requestParam: RequestProduct?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Request4QuoteReponse>? = Transformations.map(
        RetrofitByObjectLiveData<_, BaseResponse>(
            apiService.requestQuoteService(requestParam),
            error,
            networkState,
            null
        )
    ) {
        // Unwraps the data field exactly as the product variant does.
        it?.data
    }

    /**
     * Identical to the other two quote methods except that the transportation-quote endpoint
     * builds the call.
     */
    override fun requestQuoteTransportation(
        requestParam: RequestProduct?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Request4QuoteReponse>? = Transformations.map(
        RetrofitByObjectLiveData<_, BaseResponse>(
            apiService.requestQuoteTransportation(requestParam),
            error,
            networkState,
            null
        )
    ) {
        // Unwraps the data field the same way, so all three quote types reach observers in one
        // shape.
        it?.data
    }

}
