/*
 * Builds the Snowplow event failed/booking/status_request for a booking status request that ended
 * in a failure, pairing the request's serial name with the failure's type and details.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.statistics.param.Request
import kotlinx.serialization.serializer

/**
 * The error_type and error_info values come straight from errorType() and errorInfo() on the
 * failure; request is resolved to its serial name by ordinal, as in the other booking events.
 */
class BookingStatusRequestFailedEvent(
    request: Request,
    error: Response.Failure
) : AssistedBookingEvent(
    autocollectParams = false,
    params = mapOf(
        // serial name of the enum constant
        "request" to serializer<Request>().descriptor.getElementName(request.ordinal),
        "error_type" to error.errorType(),
        "error_info" to error.errorInfo()
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "failed",
        entity = "booking",
        qualifier = "status_request"
    )
)
