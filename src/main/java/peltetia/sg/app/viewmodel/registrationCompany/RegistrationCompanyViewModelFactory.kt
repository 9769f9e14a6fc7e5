/*
 * Gives ViewModelProvider a RegistrationCompanyViewModel built around the
 * CompanyInfoByObjectRepository that this factory holds.
 */
package peltetia.sg.app.viewmodel.registrationCompany

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import peltetia.sg.app.repository.inMemory.byObject.companyinfo.CompanyInfoByObjectRepository

class RegistrationCompanyViewModelFactory(
    private val repository: CompanyInfoByObjectRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Type erasure leaves the cast to T unchecked here, so a mismatched T would only fail where
     * the caller uses the returned object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == RegistrationCompanyViewModel::class.java)
            RegistrationCompanyViewModel(repository) as T
        else RegistrationCompanyViewModel(repository) as T
    }
}
