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

/**
 * A Transformations.map result observes its source only while it has active observers.
 */
class CompanyInfoByObjectRepository(private val apiService: HuasingApi) : CompanyInfoRepository {
    /**
     * Error and network-state holders go straight to the request wrapper. Observers of the result
     * see only the response's data field.
     */
    override fun registrationCompany(
        company_name: String?,
        contact_name: String?,
        contact_number: String?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<CompanyInfo>?  = Transformations.map(
        RetrofitByObjectLiveData<_, BaseResponse>(
            apiService.registrationCompany(company_name, contact_name, contact_number),
            error,
            networkState,
            null
        )
    ) {
        // A null response maps to null, so observers must handle a null CompanyInfo.
        it?.data
    }
}
