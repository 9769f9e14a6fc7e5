/*
 * Sends a company registration to the repository each time submitRequest is called and exposes the
 * result as registrationCompanyLiveData. The three strings go through a private request LiveData,
 * which switchMap turns into the repository's LiveData. Errors and network status are written to
 * the shared errorLiveData and networkState.
 */
package peltetia.sg.app.viewmodel.registrationCompany

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.companyInfo.CompanyInfo
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.inMemory.byObject.companyinfo.CompanyInfoByObjectRepository
import peltetia.sg.app.util.AbsentLiveData

class RegistrationCompanyViewModel(
    companyInfoByObjectRepository: CompanyInfoByObjectRepository
) : ViewModel() {
    val errorLiveData: MutableLiveData<NetworkErrorException> = MutableLiveData()

    val networkState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * The order is contact name, contact number, company name, as set by submitRequest, and the
     * repository receives the values in that order by position.
     */
    private val request = MutableLiveData<Triple<String, String, String>>()

    val registrationCompanyLiveData: LiveData<CompanyInfo> =
        Transformations.switchMap(request) { input ->
            when {
                // submitRequest only ever sets a non-null Triple, so this branch only guards the
                // nullable type.
                input == null -> AbsentLiveData.create()
                else -> companyInfoByObjectRepository.registrationCompany(
                    input.first,
                    input.second,
                    input.third,
                    errorLiveData,
                    networkState
                )
            }
        }

    fun submitRequest(contactName: String, contactNumber: String, companyName: String) {
        request.value = Triple(contactName, contactNumber, companyName)
    }
}
