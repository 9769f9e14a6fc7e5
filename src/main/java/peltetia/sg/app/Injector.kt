/*
 * Turns repositories from the shared locator into ViewModel factories for the screens. Every
 * provider follows the same steps: get the process-wide locator, read one repository property from
 * it, and pass that into a new factory. Nothing is stored in the object. With the default locator,
 * each call also gets a newly built repository, so factories from separate calls never share
 * repository state.
 */
package peltetia.sg.app

import android.content.Context

import peltetia.sg.app.viewmodel.ad.AdImageViewModelFactory
import peltetia.sg.app.viewmodel.banner.BannerViewModelFactory
import peltetia.sg.app.viewmodel.fcm.FCMTokenViewModelFactory
import peltetia.sg.app.viewmodel.maintenance.MaintenanceViewModelFactory
import peltetia.sg.app.viewmodel.productFilter.ProductFilterViewModelFactory
import peltetia.sg.app.viewmodel.productListing.ProductListingViewModelFactory
import peltetia.sg.app.viewmodel.productdetail.ProductDetailViewModelFactory
import peltetia.sg.app.viewmodel.registrationCompany.RegistrationCompanyViewModelFactory
import peltetia.sg.app.viewmodel.request4quote.RequestProductViewModelFactory
import peltetia.sg.app.viewmodel.seachCompany.SearchCompanyViewModelFactory
import peltetia.sg.app.viewmodel.seachCompany.SearchKeywordViewModelFactory
import peltetia.sg.app.viewmodel.transportation.TransportationViewModelFactory
import peltetia.sg.app.viewmodel.transportationdetail.TransportationDetailViewModelFactory

/**
 * A Kotlin object, so every caller uses the same stateless instance.
 */
object Injector {

    fun providerRegistrationViewModelFactory(context: Context): RegistrationCompanyViewModelFactory {
        // If this is the first locator lookup in the process, it creates the locator; the context
        // is used only for that.
        val repository = IServiceLocator.instance(context).companyInformationRepository

        return RegistrationCompanyViewModelFactory(repository)
    }

    fun providerSearchCompanyViewModelFactory(context: Context): SearchCompanyViewModelFactory {
        // Typed by the locator interface as a by-item repository; the default locator supplies one
        // built with the API client and the network pool.
        val repository = IServiceLocator.instance(context).searchCompanyRepository

        return SearchCompanyViewModelFactory(repository)
    }

    fun providerProductListingViewModelFactory(context: Context): ProductListingViewModelFactory {
        // Gets the paged product listing repository, which the default locator builds with the
        // network pool.
        val repository = IServiceLocator.instance(context).productListingRepository

        return ProductListingViewModelFactory(repository)
    }

    fun providerProductDetailViewModelFactory(context: Context): ProductDetailViewModelFactory {
        // The default locator builds the product detail repository with only the API client, with
        // no executor.
        val repository = IServiceLocator.instance(context).productDetailRepository

        return ProductDetailViewModelFactory(repository)
    }

    fun providerProductFilterViewModelFactory(context: Context): ProductFilterViewModelFactory {
        val repository = IServiceLocator.instance(context).productFilterRepository

        return ProductFilterViewModelFactory(repository)
    }

    fun providerSearchKeywordViewModelFactory(context: Context): SearchKeywordViewModelFactory {
        val repository = IServiceLocator.instance(context).searchKeywordRepository

        return SearchKeywordViewModelFactory(repository)
    }

    fun providerAdImageViewModelFactory(context: Context): AdImageViewModelFactory {
        val repository = IServiceLocator.instance(context).adImageRepository

        return AdImageViewModelFactory(repository)
    }

    fun providerRequestForQuoteViewModelFactory(context: Context): RequestProductViewModelFactory {
        val repository = IServiceLocator.instance(context).requestProductRepository

        return RequestProductViewModelFactory(repository)
    }

    fun provideFCMTokenViewModelFactory(context: Context): FCMTokenViewModelFactory {
        // Each call wraps a newly built token repository, so stored state does not carry over
        // between factories.
        val repository = IServiceLocator.instance(context).fCMTokenRepository

        return FCMTokenViewModelFactory(repository)
    }

    fun provideBannerViewModelFactory(context: Context): BannerViewModelFactory {
        val repository = IServiceLocator.instance(context).bannerRepository

        return BannerViewModelFactory(repository)
    }

    fun providerTransportationViewModelFactory(context: Context): TransportationViewModelFactory {
        // Gets the paged transportation repository, which is backed by the network pool like the
        // product listing.
        val repository = IServiceLocator.instance(context).transportationRepository

        return TransportationViewModelFactory(repository)
    }

    fun providerTransportationDetailViewModelFactory(context: Context): TransportationDetailViewModelFactory {
        val repository = IServiceLocator.instance(context).transportationDetailRepository

        return TransportationDetailViewModelFactory(repository)
    }

    fun providerMaintenanceViewModelFactory(context: Context): MaintenanceViewModelFactory {
        // Reads maitenanceRepository by that exact name, as the locator interface declares it.
        val repository = IServiceLocator.instance(context).maitenanceRepository

        return MaintenanceViewModelFactory(repository)
    }
}
