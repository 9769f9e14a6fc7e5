/*
 * Declares what a locator must supply: the two executors, the API client and one repository per
 * feature. The companion keeps one locator for the whole process. The first instance(context) call
 * builds a DefaultServiceLocator from the application context with the in-memory flag off, and
 * later calls return that same object. swap puts another locator in place, and later instance
 * calls return it instead.
 */
package peltetia.sg.app

import android.app.Application
import android.content.Context

import androidx.annotation.VisibleForTesting

import java.util.concurrent.Executor

import peltetia.sg.app.api.HuasingApi
import peltetia.sg.app.repository.features.productFilter.ProductFilterRepository
import peltetia.sg.app.repository.features.productListing.ProductListingRepository
import peltetia.sg.app.repository.features.searchCompany.SearchCompanyRepository
import peltetia.sg.app.repository.features.searchKeyword.SearchKeywordRepository
import peltetia.sg.app.repository.features.transportation.TransportationRepository
import peltetia.sg.app.repository.inMemory.byItem.banner.BannerByItemRepository
import peltetia.sg.app.repository.inMemory.byItem.maintenance.MaintenanceByItemRepository
import peltetia.sg.app.repository.inMemory.byObject.ad.AdImageByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.companyinfo.CompanyInfoByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.fcm.FCMTokenByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.productdetail.ProductDetailByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.request4quote.RequestProductByObjectRepository
import peltetia.sg.app.repository.inMemory.byObject.transportationdetail.TransportationDetailByObjectRepository

interface IServiceLocator {

    val networkExecutor : Executor

    val diskIOExecutor : Executor

    val serviceApi : HuasingApi

    val companyInformationRepository : CompanyInfoByObjectRepository

    val searchCompanyRepository : SearchCompanyRepository.ByItem

    val productListingRepository: ProductListingRepository.byPage

    val productDetailRepository: ProductDetailByObjectRepository

    val productFilterRepository: ProductFilterRepository.ByItem

    val searchKeywordRepository: SearchKeywordRepository.ByItem

    val adImageRepository: AdImageByObjectRepository

    val requestProductRepository: RequestProductByObjectRepository

    val fCMTokenRepository: FCMTokenByObjectRepository

    val transportationRepository: TransportationRepository.byPage

    val transportationDetailRepository: TransportationDetailByObjectRepository

    val bannerRepository : BannerByItemRepository

    val maitenanceRepository : MaintenanceByItemRepository

    companion object {
        private val LOCK = Any()
        private var instance: IServiceLocator? = null
        /**
         * The lock covers both the null check and the creation, so two threads making the first
         * call together cannot build two locators. Once a locator exists, the context argument is
         * not used.
         */
        fun instance(context: Context): IServiceLocator {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = DefaultServiceLocator(
                        app = context.applicationContext as Application,
                        useInMemoryDb = false
                    )
                }
                // The non-null assertion cannot throw here, because the branch above has just
                // assigned the field while holding the lock.
                return instance!!
            }
        }

        /**
         * Allows tests to replace the default implementations.
         */
        @VisibleForTesting
        fun swap(locator: IServiceLocator) {
            // References that callers already got from instance keep the old locator; only calls
            // made after the swap see the new one.
            instance = locator
        }
    }
}
