/*
 * Creates the app's shared executors and API client and hands out feature repositories built on
 * them. Two executors are made once per locator: a single-thread disk executor and a small fixed
 * network pool. The API client is created lazily on first use and is handed the network pool. Each
 * repository getter builds a new repository on every read, passing either the API client alone or
 * the API client plus the network pool, so nothing is cached between reads.
 */
package peltetia.sg.app

import android.app.Application

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.repository.features.productFilter.ProductFilterRepository
import peltetia.sg.app.repository.features.productListing.ProductListingRepository
import peltetia.sg.app.repository.features.searchKeyword.SearchKeywordRepository
import peltetia.sg.app.repository.features.transportation.TransportationRepository
import peltetia.sg.app.repository.inMemory.byItem.banner.BannerByItemRepository
import peltetia.sg.app.repository.inMemory.byItem.maintenance.MaintenanceByItemRepository
import peltetia.sg.app.repository.inMemory.byItem.productFilter.ProductFilterByItemRepository
import peltetia.sg.app.repository.inMemory.byItem.searchCompany.SearchCompanyByItemRepository
import peltetia.sg.app.repository.inMemory.byItem.searchKeyword.SearchKeywordByItemRepository
import peltetia.sg.app.repository.inMemory.byObject.ad.AdImageByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.companyinfo.CompanyInfoByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.fcm.FCMTokenByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.productdetail.ProductDetailByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.request4quote.RequestProductByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.transportationdetail.TransportationDetailByObjectRepository
import peltetia.sg.app.repository.inMemory.byPage.productListing.ProductListingByPageRepository
import peltetia.sg.app.repository.inMemory.byPage.transportation.TransportationsByPageRepository

open class DefaultServiceLocator(
    val app : Application, val useInMemoryDb: Boolean
) : IServiceLocator {

    /**
     * One thread means disk tasks run one at a time, in the order they are submitted.
     */
    private val DISK_IO = Executors.newSingleThreadExecutor()
    /**
     * Clamps processors minus one into the range 2 to 4: with 8 cores, min(7, 4) gives 4 threads;
     * with 2 cores, min(1, 4) is 1 and max(2, 1) raises it to 2.
     */
    private val NETWORK_IO = Executors.newFixedThreadPool( Math.max(2, Math.min(
        Runtime.getRuntime().availableProcessors() - 1, 4)))


    override val networkExecutor: Executor
        get() {
            return NETWORK_IO
        }

    override val diskIOExecutor: Executor
        get() {
            return DISK_IO
        }

    override val serviceApi: HuasingApi
        get() {
            // serviceApi and api are the same lazily created client, so getters that use either
            // name share one instance.
            return api
        }

    override val companyInformationRepository: CompanyInfoByObjectRepository
        get() {
            // A new repository is built on each read, so two reads return two separate objects
            // with no shared state between them.
            return CompanyInfoByObjectRepository(serviceApi)
        }

    override val searchCompanyRepository: SearchCompanyByItemRepository
        get() {
            // The item and page repositories also get the network pool; the object repositories
            // receive only the API client.
            return SearchCompanyByItemRepository(api, NETWORK_IO)
        }

    override val productListingRepository: ProductListingRepository.byPage
        get() {
            return ProductListingByPageRepository(api, NETWORK_IO)
        }

    override val productDetailRepository: ProductDetailByObjectRepository
        get() {
            return ProductDetailByObjectRepository(serviceApi)
        }

    override val productFilterRepository: ProductFilterRepository.ByItem
        get() {
            return ProductFilterByItemRepository(serviceApi,NETWORK_IO)
        }

    override val searchKeywordRepository: SearchKeywordRepository.ByItem
        get() {
            return SearchKeywordByItemRepository(serviceApi,NETWORK_IO)
        }

    override val adImageRepository: AdImageByObjectRepository
        get() {
            return AdImageByObjectRepository(serviceApi)
        }

    override val requestProductRepository: RequestProductByObjectRepository
        get() {
            return RequestProductByObjectRepository(serviceApi)
        }

    override val fCMTokenRepository: FCMTokenByObjectRepository
        get() {
            return FCMTokenByObjectRepository(serviceApi)
        }

    override val bannerRepository: BannerByItemRepository
        get() {
            return BannerByItemRepository(api, NETWORK_IO)
        }

    override val transportationRepository: TransportationRepository.byPage
        get() {
            return TransportationsByPageRepository(api, NETWORK_IO)
        }

    override val transportationDetailRepository: TransportationDetailByObjectRepository
        get() {
            return TransportationDetailByObjectRepository(serviceApi)
        }

    override val maitenanceRepository: MaintenanceByItemRepository
        get() {
            return MaintenanceByItemRepository(api, NETWORK_IO)
        }

    /**
     * Lazy delays creation until the first getter reads api, after the executors above exist; the
     * default lazy mode is synchronized, so concurrent first reads still build one client.
     */
    private val api by lazy {
        HuasingApi.create(networkExecutor)
    }
}
