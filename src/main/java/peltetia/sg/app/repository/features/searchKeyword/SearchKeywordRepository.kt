/*
 * Declares keyword suggestions for a nullable query. Suggestions are written as a Listing of
 * String into the request holder, with optional error, network-state and refresh-state holders,
 * and nothing is returned.
 */
package peltetia.sg.app.repository.features.searchKeyword

import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState

class SearchKeywordRepository {
    interface ByItem {
        fun getSuggestion(
            query: String?,
            request: MutableLiveData<Listing<String>>,
            error: MutableLiveData<NetworkErrorException>?,
            networkState: MutableLiveData<NetworkState>?,
            refreshState: MutableLiveData<NetworkState>?
        )
    }
}
