/*
 * Builds the Snowplow event added/list_ssr for an additional service the user adds, sending the
 * service as JSON.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.internal.mapper.AdditionalServiceParamsMapper
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The service is wrapped in AdditionalServiceParamsMapper.AdditionalServiceParams before encoding,
 * so the value JSON contains only the fields that type serializes.
 */
class ListSsrAddedEvent(additionalService: AdditionalFeatures.AdditionalService) : AssistedBookingEvent(
    autocollectParams = true,
    params = mapOf("value" to Json.encodeToString(AdditionalServiceParamsMapper.AdditionalServiceParams(additionalService))),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "added",
        entity = "list_ssr"
    )
)
