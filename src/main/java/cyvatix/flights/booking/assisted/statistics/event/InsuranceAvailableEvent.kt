/*
 * Builds the Snowplow event available/insurance, which lists the insurances on offer.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.internal.mapper.InsuranceParamsMapper
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Each insurance is mapped to InsuranceParams, and the whole list is encoded as one JSON array
 * under values, so an empty list gives []; autocollectParams is false here, while added and
 * removed pass true.
 */
class InsuranceAvailableEvent(insurances: List<AdditionalFeatures.Insurance>) : AssistedBookingEvent(
    autocollectParams = false,
    params = mapOf("values" to Json.encodeToString(insurances.map { InsuranceParamsMapper.InsuranceParams(it) })),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "available",
        entity = "insurance"
    )
)
