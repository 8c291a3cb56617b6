/*
 * Describes each ad placement as a fixed object that pairs a unit and template identifier with two
 * mapping functions. The params mapper turns a flat string map into a typed params value. The
 * targeting mapper turns typed targeting data into an untyped map. The sealed hierarchy limits
 * placements to the three objects declared here, and its type parameters tie each placement to
 * params and targeting types that match.
 */
package cyvatix.flights.ads.core

import cyvatix.flights.ads.core.format.brandticket.BrandTicketParams
import cyvatix.flights.ads.core.format.brandticket.BrandTicketParamsMapper
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParamsMapper
import cyvatix.flights.ads.core.targeting.brandticket.BrandTicketTargetingParams
import cyvatix.flights.ads.core.targeting.brandticket.BrandTicketTargetingParamsMapper
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams
import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParamsMapper

/**
 * ParamsType is what paramsMapper returns and TargetingParamsType is what targetingParamsMapper
 * accepts, so a placement given mappers of the wrong format does not compile.
 */
sealed class FlightsAdvertisementPlacement<ParamsType, TargetingParamsType> {
    abstract val unitId: String
    abstract val templateId: String

    /**
     * Internal, so code outside this module can read a placement's identifiers but cannot call its
     * mappers.
     */
    internal abstract val paramsMapper: (params: Map<String, String>) -> ParamsType
    internal abstract val targetingParamsMapper: (targetingParams: TargetingParamsType) -> Map<String, Any>

    object TicketDetailsPlacement :
            FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>() {
        override val unitId: String = "YOUR_TICKET_DETAILS_AD_UNIT_ID"
        override val templateId: String = "YOUR_MEDIA_BANNER_TEMPLATE_ID"
        override val paramsMapper = MediaBannerParamsMapper::map
        override val targetingParamsMapper = MediaBannerTargetingParamsMapper::map
    }

    /**
     * Shares both mappers and the template identifier with TicketDetailsPlacement and differs only
     * in unitId.
     */
    object ResultsPlacement :
            FlightsAdvertisementPlacement<MediaBannerParams, MediaBannerTargetingParams>() {
        override val unitId: String = "YOUR_RESULTS_AD_UNIT_ID"
        override val templateId: String = "YOUR_MEDIA_BANNER_TEMPLATE_ID"
        override val paramsMapper = MediaBannerParamsMapper::map
        override val targetingParamsMapper = MediaBannerTargetingParamsMapper::map
    }

    object BrandTicketPlacement :
            FlightsAdvertisementPlacement<BrandTicketParams, BrandTicketTargetingParams>() {
        override val unitId: String = "YOUR_BRAND_TICKET_AD_UNIT_ID"
        override val templateId: String = "YOUR_BRAND_TICKET_TEMPLATE_ID"
        override val paramsMapper = BrandTicketParamsMapper::map
        override val targetingParamsMapper = BrandTicketTargetingParamsMapper::map
    }
}
