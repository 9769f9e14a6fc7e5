/*
 * Builds paged Transportation listings from the API. Each method creates a call from the request,
 * wraps it in a DataSourceFactory and turns that into a LiveData PagedList that loads on
 * networkExecutor. Each returns a Listing whose network, refresh and totals LiveData are
 * switchMapped from the factory's current data source, so they follow whichever source is active.
 * searchTransportation also posts list-boundary events into a caller-supplied paginationState.
 */
package peltetia.sg.app.repository.inMemory.byPage.transportation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import java.util.concurrent.Executor

import retrofit2.Call

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.model.transportation.Transportation
import peltetia.sg.app.model.transportation.TransportationListRespone
import peltetia.sg.app.model.transportation.TransportationRequest
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.PaginationState
import peltetia.sg.app.repository.features.auth.RepoType
import peltetia.sg.app.repository.features.transportation.TransportationRepository
import peltetia.sg.app.repository.inMemory.byPage.DataSourceFactory

class TransportationsByPageRepository(
    private val api: HuasingApi,
    val networkExecutor: Executor) : TransportationRepository.byPage {

    /**
     * Holds the call built by the latest getTransportations or searchTransportation; each
     * invocation overwrites it before creating its factory.
     */
    private lateinit var transportationCall: Call<TransportationListRespone>

    override fun getTransportations(request: TransportationRequest): Listing<Transportation> {

        // The call is built from request.toMap(), while request.allToMap() is handed to the
        // factory separately.
        transportationCall = api.getTransportations(request.toMap())
        val source = DataSourceFactory<Transportation, TransportationListRespone>(
            api, transportationCall, networkExecutor,
            RepoType.Huasing.PRODUCT_LIST_WITH_PAGE, null, request.allToMap()
        )

        // A prefetch distance of 0 is accepted only because placeholders are enabled. When
        // per_page is null, page size and initial hint both fall back to PAGE_SIZE; per_page = 20
        // gives 20 for each.
        val pageConfig = PagedList.Config.Builder()
            .setPrefetchDistance(0)
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(request.per_page ?: PAGE_SIZE)
            .setPageSize(request.per_page ?: PAGE_SIZE).build()

        // Page loads run on networkExecutor instead of the paging library's default fetch
        // executor.
        val livePageList = LivePagedListBuilder<Int, Transportation>(source, pageConfig)
            .setFetchExecutor(networkExecutor)
            .build()

        return Listing(
            pagedList = livePageList,
            networkState = Transformations.switchMap(source.sourceLiveData) {
                it.networkState
            },
            refreshState = Transformations.switchMap(source.sourceLiveData) {
                it.initialLoad
            },
            refresh = { source.sourceLiveData.value?.invalidate() },
            retry = { source.sourceLiveData.value?.retryAllFailed() },
            totals = Transformations.switchMap(source.sourceLiveData) {
                it.totals
            }
        )
    }

    override fun searchTransportation(request: TransportationRequest, paginationState: MutableLiveData<PaginationState>): Listing<Transportation> {

        transportationCall = api.getTransportations(request.toMap())
        val source = DataSourceFactory<Transportation, TransportationListRespone>(
                api, transportationCall, networkExecutor,
                RepoType.Huasing.PRODUCT_LIST_WITH_PAGE, null, request.allToMap()
        )

        // No prefetch distance is set here, so the library derives it from the page size.
        val pageConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(request.per_page ?: PAGE_SIZE)
                .setPageSize(request.per_page ?: PAGE_SIZE).build()

        val livePageList = LivePagedListBuilder<Int, Transportation>(source, pageConfig)
                .setInitialLoadKey(1)
                .setBoundaryCallback(object : PagedList.BoundaryCallback<Transportation>() {
                    override fun onItemAtEndLoaded(itemAtEnd: Transportation) {
                        super.onItemAtEndLoaded(itemAtEnd)
                        // postValue is used because boundary callbacks may run off the main
                        // thread.
                        paginationState.postValue(PaginationState.LASTPAGE)
                    }

                    override fun onItemAtFrontLoaded(itemAtFront: Transportation) {
                        super.onItemAtFrontLoaded(itemAtFront)
                        paginationState.postValue(PaginationState.FIRSTPAGE)
                    }

                    // Reached when the initial load returns an empty list.
                    override fun onZeroItemsLoaded() {
                        super.onZeroItemsLoaded()
                        paginationState.postValue(PaginationState.ZEROITEM)
                    }
                })
                .setFetchExecutor(networkExecutor)
                .build()

        // Same Listing wiring as getTransportations, over this method's own factory.
        return Listing(
                pagedList = livePageList,
                networkState = Transformations.switchMap(source.sourceLiveData) {
                    it.networkState
                },
                refreshState = Transformations.switchMap(source.sourceLiveData) {
                    it.initialLoad
                },
                refresh = { source.sourceLiveData.value?.invalidate() },
                retry = { source.sourceLiveData.value?.retryAllFailed() },
                totals = Transformations.switchMap(source.sourceLiveData) {
                    it.totals
                }
        )
    }

}
