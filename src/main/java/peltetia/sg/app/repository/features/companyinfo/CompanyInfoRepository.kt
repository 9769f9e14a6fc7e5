/*
 * Declares company registration. It takes a contact name, contact number and company name, all
 * nullable, plus optional error and network-state holders, and returns a nullable LiveData of
 * CompanyInfo.
 */
package peltetia.sg.app.repository.features.companyinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.companyInfo.CompanyInfo
import peltetia.sg.app.repository.NetworkState

interface CompanyInfoRepository {
    fun registrationCompany(
        contactName: String?,
        contactNumber: String?,
        companyName: String?,
        error: MutableLiveData<NetworkErrorException>?,
        networkState: MutableLiveData<NetworkState>?
    ): LiveData<CompanyInfo>?
}
