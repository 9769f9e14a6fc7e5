/*
 * Loads banners as a paged list. getBanners hands the repository the response holder together with
 * the error and network-state holders, and bannerLiveData follows the pagedList of each Listing
 * posted there.
 */
package peltetia.sg.app.viewmodel.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import peltetia.sg.app.exception.NetworkErrorException
import peltetia.sg.app.model.banner.Banner
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.NetworkState
import peltetia.sg.app.repository.features.banner.BannerRepository

class BannerViewModel(
    val repository: BannerRepository.ByItem
) : ViewModel() {

    private val response = MutableLiveData<Listing<Banner>>()

    val errorLiveData: MutableLiveData<NetworkErrorException>? = MutableLiveData()
    val networkState: MutableLiveData<NetworkState>? = MutableLiveData()

    /**
     * switchMap drops the previous Listing's pagedList source whenever response changes, so
     * observers only see the newest list.
     */
    var bannerLiveData: LiveData<PagedList<Banner>> =
        Transformations.switchMap(response) { input -> input?.pagedList }

    /**
     * Each call reuses the same response holder, so a repeated call replaces the current listing.
     */
    fun getBanners() {
        repository.getBanners(response, errorLiveData, networkState, null)
    }
}
