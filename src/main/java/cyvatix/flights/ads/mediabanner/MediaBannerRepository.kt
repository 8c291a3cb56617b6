package cyvatix.flights.ads.mediabanner

import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.FlightsAdvertisementProvider
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams
import io.reactivex.Maybe
import okhttp3.OkHttpClient
import ru.cyvatix.core.search.params.SearchParams

/**
 * The media banners of the results and the ticket details: the ad of a placement for a search,
 * nothing when the ad server has no ad (the slot then stays hidden).
 */
class MediaBannerRepository(
    private val flightsAdvertisementProvider: FlightsAdvertisementProvider,
    private val targetingParamsFactory: MediaBannerTargetingParamsFactory,
    val webPageLoader: MediaBannerWebPageLoader,
    okHttpClient: OkHttpClient,
) {

    fun getBanner(
        placement: FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>,
        searchParams: SearchParams,
    ): Maybe<MediaBannerParams> =
        flightsAdvertisementProvider.loadAd(placement, targetingParamsFactory.create(searchParams))
}
