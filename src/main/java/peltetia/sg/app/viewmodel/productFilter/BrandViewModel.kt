/*
 * Shows a paged list of brands. At construction it hands an empty result holder, an error holder
 * and a network-state holder to the repository, then maps whichever Listing lands in the result
 * holder to its paged list.
 */
package peltetia.sg.app.viewmodel.productFilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.product.Brand
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.productFilter.ProductFilterRepository

class BrandViewModel(private val repository: ProductFilterRepository.ByItem) :
    ViewModel() {

    private val response = MutableLiveData<Listing<Brand>>()

    /**
     * Follows the latest Listing set on response and emits nothing until one arrives.
     */
    val brandLiveData: LiveData<PagedList<Brand>> = Transformations.switchMap(response) {
        it?.pagedList
    }

    val networkState: MutableLiveData<NetworkState>? = MutableLiveData()

    val errorLiveData: MutableLiveData<NetworkErrorException>? = MutableLiveData()

    /**
     * Kotlin runs initializers in declaration order, so both holders above already exist when the
     * repository receives them.
     */
    init {
        repository.getBrands(response, errorLiveData, networkState)
    }

    fun retry() {
        // Does nothing while no Listing has been set or it has no retry action.
        response.value?.retry?.invoke()
    }
}
