package cyvatix.flights.booking.assisted.error.networkerror

import cyvatix.flights.booking.assisted.domain.model.BookingStep
import kotlinx.serialization.Serializable

/**
 * The booking call that didn't reach the server.
 */
@Serializable
data class NetworkErrorModel(val bookingStep: BookingStep)
