/*
 * Builds the Snowplow event removed/list_ssr for an additional service the user removes, sending
 * it as JSON.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.internal.mapper.AdditionalServiceParamsMapper
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The same AdditionalServiceParams wrapping as the added event keeps the value JSON for added and
 * removed in the same shape.
 */
class ListSsrRemovedEvent(additionalService: AdditionalFeatures.AdditionalService) : AssistedBookingEvent(
    autocollectParams = true,
    params = mapOf("value" to Json.encodeToString(AdditionalServiceParamsMapper.AdditionalServiceParams(additionalService))),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "removed",
        entity = "list_ssr"
    )
)
