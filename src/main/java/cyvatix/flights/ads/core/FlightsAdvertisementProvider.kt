package cyvatix.flights.ads.core

import cyvatix.common.ads.api.AdvertisementProvider
import io.reactivex.Maybe

/** The flights' ads: the ad of a [FlightsAdvertisementPlacement], its targeting and params in the placement's formats. */
class FlightsAdvertisementProvider(private val advertisementProvider: AdvertisementProvider) {

    fun <P, T> loadAd(placement: FlightsAdvertisementPlacement<P, T>, targetingParams: T): Maybe<P> =
        advertisementProvider
            .loadNativeAd(placement.unitId, placement.templateId, placement.targetingParamsMapper(targetingParams))
            .map(placement.paramsMapper)
}
