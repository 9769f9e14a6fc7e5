package peltetia.sg.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

/**
 * What a repository hands to a view model: the paged data, its load states and the actions on it.
 */
data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState> = MutableLiveData(),
    val refreshState: LiveData<NetworkState> = MutableLiveData(),
    val refresh: (() -> Unit)? = null,
    val retry: (() -> Unit)?,
    val retrySeller: (() -> Unit)? = null,
    val totals: LiveData<Int> = MutableLiveData()
)
