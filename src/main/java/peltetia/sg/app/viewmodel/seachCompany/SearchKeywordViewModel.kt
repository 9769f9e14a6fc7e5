/*
 * Fetches keyword suggestions as a paged list of strings. getSuggestions hands the query, the
 * response holder and the shared error and state holders to the repository. keywordLiveData
 * switches to the pagedList of each Listing posted to response.
 */
package peltetia.sg.app.viewmodel.seachCompany

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.searchKeyword.SearchKeywordRepository

class SearchKeywordViewModel(val repository: SearchKeywordRepository.ByItem) : ViewModel() {

    private val response = MutableLiveData<Listing<String>>()

    val errorLiveData: MutableLiveData<NetworkErrorException>? = MutableLiveData()
    val networkState: MutableLiveData<NetworkState>? = MutableLiveData()

    var keywordLiveData: LiveData<PagedList<String>> = Transformations.switchMap(response) {
        it?.pagedList
    }

    /**
     * The query may be null and is passed on unchanged.
     */
    fun getSuggestions(query: String?) {
        repository.getSuggestion(query, response, errorLiveData, networkState, null)
    }
}
