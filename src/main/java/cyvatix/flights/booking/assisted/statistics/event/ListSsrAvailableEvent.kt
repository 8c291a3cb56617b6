/*
 * Builds the Snowplow event available/list_ssr, which lists the additional services on offer.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.internal.mapper.AdditionalServiceParamsMapper
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Each service is mapped to AdditionalServiceParams, and the list is encoded as one JSON array
 * under values, so an empty list gives []; autocollectParams is false, unlike the added and
 * removed events.
 */
class ListSsrAvailableEvent(additionalServices: List<AdditionalFeatures.AdditionalService>) : AssistedBookingEvent(
    autocollectParams = false,
    params = mapOf("values" to Json.encodeToString(additionalServices.map { AdditionalServiceParamsMapper.AdditionalServiceParams(it) })),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "available",
        entity = "list_ssr"
    )
)
