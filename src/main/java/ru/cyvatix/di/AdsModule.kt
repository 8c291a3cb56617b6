package ru.cyvatix.di

import android.app.Application
import cyvatix.common.ads.api.AdvertisementProvider
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader

/** The ads' objects ([AdsModule_ProvideFlightsAdvertisementProviderFactory], [AdsModule_ProvideMediaBannerWebPageLoaderFactory]). */
object AdsModule {

    @JvmStatic
    fun provideFlightsAdvertisementProvider(advertisementProvider: AdvertisementProvider) =
        FlightsAdvertisementProvider(advertisementProvider)

    /** The web page loader of the banners; ads are a stand-in here, so it loads no page ([application] unused). */
    @JvmStatic
    fun provideMediaBannerWebPageLoader(application: Application) = MediaBannerWebPageLoader()
}
