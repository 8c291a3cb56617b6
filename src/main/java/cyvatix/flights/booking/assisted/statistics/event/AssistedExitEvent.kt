package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.BookingStep
import cyvatix.flights.booking.assisted.statistics.param.AssistedExitSource
import kotlinx.serialization.serializer

/**
 * The user leaves the assisted booking flow; "source" is the serial name of what made them leave,
 * "step" the booking call it happened at, when there was one.
 */
internal class AssistedExitEvent(source: AssistedExitSource, bookingStep: BookingStep? = null) : AssistedBookingEvent(
    immediatelySendEnabled = true,
    params = mapOf(
        "source" to serializer<AssistedExitSource>().descriptor.getElementName(source.ordinal),
        "step" to bookingStep?.name?.lowercase(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "exit",
        entity = "assisted",
    ),
)
