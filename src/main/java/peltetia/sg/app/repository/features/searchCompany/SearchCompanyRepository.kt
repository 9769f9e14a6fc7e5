/*
 * Declares a company search. The nullable query goes with a holder for the Listing of CompanyInfo
 * and optional holders for errors, network state and refresh state. Nothing is returned, so
 * results arrive only through these holders.
 */
package peltetia.sg.app.repository.features.searchCompany

import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.companyInfo.CompanyInfo
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState

class SearchCompanyRepository {
    interface ByItem {
        fun searchCompany(
            query: String?,
            request: MutableLiveData<Listing<CompanyInfo>>,
            error: MutableLiveData<NetworkErrorException>?,
            networkState: MutableLiveData<NetworkState>?,
            refreshState: MutableLiveData<NetworkState>?
        )
    }
}
