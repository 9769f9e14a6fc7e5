/*
 * Supplies SearchCompanyViewModel to a ViewModelProvider with the repository this factory holds,
 * since that view model needs a constructor argument.
 */
package peltetia.sg.app.viewmodel.seachCompany

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import peltetia.sg.app.repository.features.searchCompany.SearchCompanyRepository

class SearchCompanyViewModelFactory(private val repository: SearchCompanyRepository.ByItem) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == SearchCompanyViewModel::class.java) {
            return SearchCompanyViewModel(repository) as T
        }
        return SearchCompanyViewModel(repository) as T
    }
}
