/*
 * Runs company searches as paged lists. searchCompany passes the query, the private response
 * holder and the shared error and state holders to the repository. companyInfoLiveData then
 * follows the pagedList of whatever Listing is posted to response.
 */
package peltetia.sg.app.viewmodel.seachCompany

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.companyInfo.CompanyInfo
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.searchCompany.SearchCompanyRepository

class SearchCompanyViewModel(
    val repository: SearchCompanyRepository.ByItem
) : ViewModel() {

    private val response = MutableLiveData<Listing<CompanyInfo>>()

    val errorLiveData: MutableLiveData<NetworkErrorException>? = MutableLiveData()
    val networkState: MutableLiveData<NetworkState>? = MutableLiveData()

    /**
     * A null Listing detaches the previous paged list without emitting anything, and a new Listing
     * switches observers to its list.
     */
    var companyInfoLiveData: LiveData<PagedList<CompanyInfo>> = Transformations.switchMap(response) { it?.pagedList }

    fun searchCompany(query: String) {
        repository.searchCompany(query, response, errorLiveData, networkState, null)
    }
}
