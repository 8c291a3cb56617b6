/*
 * Builds the Snowplow event status/booking/status_request, which reports the status that a booking
 * status request returned.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.Request
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus
import kotlinx.serialization.serializer

/**
 * The status is reduced through statusType() and additionalInfo() from the same package; for
 * statuses without data, additionalInfo() returns null, so the additionalInfo entry is null.
 */
class BookingStatusRequestStatusEvent(
    request: Request,
    status: RequestStatus
) : AssistedBookingEvent(
    autocollectParams = false,
    params = mapOf(
        // serial name of the enum constant
        "request" to serializer<Request>().descriptor.getElementName(request.ordinal),
        "status" to status.statusType(),
        "additionalInfo" to status.additionalInfo()
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "status",
        entity = "booking",
        qualifier = "status_request"
    )
)
