/*
 * Supplies SearchKeywordViewModel to a ViewModelProvider and passes the repository this factory
 * holds into the view model's constructor.
 */
package peltetia.sg.app.viewmodel.seachCompany

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import peltetia.sg.app.repository.features.searchKeyword.SearchKeywordRepository

class SearchKeywordViewModelFactory(private val repository: SearchKeywordRepository.ByItem) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == SearchKeywordViewModel::class.java) {
            return SearchKeywordViewModel(repository) as T
        }
        return SearchKeywordViewModel(repository) as T
    }
}
