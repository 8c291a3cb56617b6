/*
 * Builds the media banner repository from the ad provider, the targeting params factory, the web
 * page loader and the HTTP client that the component passes in.
 */
package ru.cyvatix.di

import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.mediabanner.MediaBannerRepository
import cyvatix.flights.ads.mediabanner.MediaBannerTargetingParamsFactory
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import okhttp3.OkHttpClient

/** The media banners' repository ([MediaBannerModule_ProvideMediaBannerRepositoryFactory]). */
class MediaBannerModule {

    /**
     * Returns a new repository on each call, passing the four arguments on in the same order; the
     * return type is inferred from the constructor.
     */
    fun provideMediaBannerRepository(
        flightsAdvertisementProvider: FlightsAdvertisementProvider,
        mediaBannerTargetingParamsFactory: MediaBannerTargetingParamsFactory,
        mediaBannerWebPageLoader: MediaBannerWebPageLoader,
        okHttpClient: OkHttpClient,
    ) = MediaBannerRepository(flightsAdvertisementProvider, mediaBannerTargetingParamsFactory, mediaBannerWebPageLoader, okHttpClient)
}
