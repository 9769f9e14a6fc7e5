/*
 * Registers a company by sending a contact name, contact number and company name to the API
 * service, and exposes the reply as LiveData that carries only the response's data payload. The
 * API call is wrapped in RetrofitByObjectLiveData along with the caller's error and network-state
 * holders. Transformations.map then unwraps each emitted response.
 */
package peltetia.sg.app.repository.inMemory.byObject.companyinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.BaseResponse
import peltetia.sg.app.model.companyInfo.CompanyInfo
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.companyinfo.CompanyInfoRepository
import peltetia.sg.app.repository.inMemory.byObject.RetrofitByObjectLiveData

class CompanyInfoByObjectRepository(private val apiService: HuasingApi) : CompanyInfoRepository {
    /**
     * All three fields go to the API exactly as given, nulls included; the result is never null
     * even though the return type allows it.
     */
    override fun registrationCompany(
        contactName: String?,
        contactNumber: String?,
        companyName: String?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<CompanyInfo>?  = Transformations.map(
        RetrofitByObjectLiveData<_, BaseResponse>(
            apiService.registrationCompany(contactName, contactNumber, companyName),
            error,
            networkState,
            null
        )
    ) {
        // A null emission maps to null rather than throwing, so observers must cope with a missing
        // CompanyInfo.
        it?.data
    }
}
