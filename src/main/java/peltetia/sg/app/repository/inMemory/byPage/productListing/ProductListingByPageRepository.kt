/*
 * Builds paged product search results as LiveData for the screen. Each method turns a
 * SearchProductRequest into a Retrofit search call and wraps it in a DataSourceFactory tagged with
 * a repo type. It hands that factory to LivePagedListBuilder, which fetches on networkExecutor.
 * The returned Listing pairs the paged list with network, refresh and totals state, and each of
 * these follows whichever data source the factory currently holds. searchProduct also reports the
 * list's boundaries to a LiveData that the caller supplies.
 */
package peltetia.sg.app.repository.inMemory.byPage.productListing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import java.util.concurrent.Executor

import retrofit2.Call

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.constant.PAGE_SIZE
import peltetia.sg.app.model.product.Product
import peltetia.sg.app.model.product.ProductListResponse
import peltetia.sg.app.model.product.SearchProductRequest
import peltetia.sg.app.repository.Listing
import peltetia.sg.app.repository.PaginationState
import peltetia.sg.app.repository.features.auth.RepoType
import peltetia.sg.app.repository.features.productListing.ProductListingRepository
import peltetia.sg.app.repository.inMemory.byPage.DataSourceFactory

class ProductListingByPageRepository(
    private val api: HuasingApi,
    val networkExecutor: Executor
) : ProductListingRepository.byPage {

    /**
     * Each call reassigns this property. The factory receives the call object itself, so a later
     * search does not alter a Listing that was already built.
     */
    private lateinit var productCall: Call<ProductListResponse>

    override fun getProducts(request: SearchProductRequest): Listing<Product> {
        productCall = api.searchProducts(request.toMap().toMap(),
            request.purpose?.toIntArray(),
            request.brands?.toIntArray(),
            request.productTypes?.toIntArray(),
            request.status?.toIntArray()
        )

        // This factory matches the one in searchProduct in every argument except the repo type,
        // which is the only thing that separates the two flows here.
        val sourceFactory = DataSourceFactory<Product, ProductListResponse>(
            apiService = api,
            retryExecutor = networkExecutor,
            originalCall = productCall,
            repoType = RepoType.Huasing.PRODUCT_LIST_WITHOUT_PAGE,
            retryCall = null,
            filterParam = request.allToMap()
        )

        // A prefetch distance of 0 only passes the Paging config check because placeholders are
        // enabled. The initial load hint equals the page size, so a per_page of 20 loads 20 items
        // first instead of the default of three pages, which would be 60.
        val livePagedList = LivePagedListBuilder(sourceFactory,
            PagedList.Config.Builder()
                .setPrefetchDistance(0)
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(request.per_page ?: PAGE_SIZE)
                .setPageSize(request.per_page ?: PAGE_SIZE)
                .build())
            .setFetchExecutor(networkExecutor)
            .build()

        // The retry and refresh lambdas read the source's current value. Before the factory has
        // created any source, that value is null, so both lambdas do nothing.
        return Listing(
            pagedList = livePagedList,
            networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState },
            refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialLoad },
            retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() },
            refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
            totals = Transformations.switchMap(sourceFactory.sourceLiveData) { it.totals }
        )
    }

    override fun searchProduct(request: SearchProductRequest, paginationState: MutableLiveData<PaginationState>):
            Listing<Product> {
        productCall = api.searchProducts(request.toMap().toMap(),
            request.purpose?.toIntArray(),
            request.brands?.toIntArray(),
            request.productTypes?.toIntArray(),
            request.status?.toIntArray()
        )

        val sourceFactory = DataSourceFactory<Product, ProductListResponse>(
            apiService = api,
            retryExecutor = networkExecutor,
            originalCall = productCall,
            repoType = RepoType.Huasing.PRODUCT_LIST_WITH_PAGE,
            retryCall = null,
            filterParam = request.allToMap()
        )

        // No prefetch distance is set here, so the Paging default applies and loading starts ahead
        // of the end, unlike the flow in getProducts.
        val livePagedList = LivePagedListBuilder(sourceFactory,
            PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(request.per_page ?: PAGE_SIZE)
                .setPageSize(request.per_page ?: PAGE_SIZE)
                .build())
            .setInitialLoadKey(1)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<Product>(){

                // Boundary callbacks may run off the main thread, so the state is set with
                // postValue.
                override fun onItemAtEndLoaded(itemAtEnd: Product) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    paginationState.postValue(PaginationState.LASTPAGE)
                }

                override fun onItemAtFrontLoaded(itemAtFront: Product) {
                    super.onItemAtFrontLoaded(itemAtFront)
                    paginationState.postValue(PaginationState.FIRSTPAGE)
                }

                // This fires when the first load returns no products, which lets the caller show
                // an empty result.
                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    paginationState.postValue(PaginationState.ZEROITEM)
                }
            })
            .setFetchExecutor(networkExecutor)
            .build()

        return Listing(
            pagedList = livePagedList,
            networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState },
            refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialLoad },
            retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() },
            refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
            totals = Transformations.switchMap(sourceFactory.sourceLiveData) { it.totals }
        )
    }
}
