/*
 * Builds the Snowplow event removed/insurance for an insurance the user removes, sending it as
 * JSON.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.internal.mapper.InsuranceParamsMapper
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The same InsuranceParams wrapping as the added event keeps the value JSON for added and removed
 * in the same shape.
 */
class InsuranceRemovedEvent(insurance: AdditionalFeatures.Insurance) : AssistedBookingEvent(
    autocollectParams = true,
    params = mapOf("value" to Json.encodeToString(InsuranceParamsMapper.InsuranceParams(insurance))),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "removed",
        entity = "insurance"
    )
)
