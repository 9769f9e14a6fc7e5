/*
 * Declares three quote requests, for a product, a service and transportation, that share one
 * signature. Each takes a nullable RequestProduct and optional error and network-state holders,
 * and returns a nullable LiveData of Request4QuoteReponse.
 */
package peltetia.sg.app.repository.features.request4quote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.request4quote.Request4QuoteReponse
import peltetia.sg.app.model.request4quote.RequestProduct
import peltetia.sg.app.repository.NetworkState

interface RequestProductRepository {
    /**
     * All three methods take the same RequestProduct type, so the method called, not the
     * parameter, chooses the kind of quote.
     */
    fun requestQuoteProduct(
        requestParam: RequestProduct?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Request4QuoteReponse>?

    fun requestQuoteService(
        requestParam: RequestProduct?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Request4QuoteReponse>?

    fun requestQuoteTransportation(
        requestParam: RequestProduct?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<Request4QuoteReponse>?
}
