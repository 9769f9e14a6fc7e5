/*
 * Builds RequestProductViewModel instances for a ViewModelProvider and hands each one the
 * repository given to this factory, since that view model needs a constructor argument.
 */
package peltetia.sg.app.viewmodel.request4quote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import peltetia.sg.app.repository.inMemory.byObject.request4quote.RequestProductByObjectRepository

class RequestProductViewModelFactory (private val repository: RequestProductByObjectRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass == RequestProductViewModel::class.java)
        {
            return RequestProductViewModel(repository) as T
        }

        return RequestProductViewModel(repository) as T
    }

}
