package cyvatix.flights.booking.assisted.error.unexpectederror.model

import cyvatix.flights.booking.assisted.domain.model.BookingStep
import kotlinx.serialization.Serializable

/**
 * The unexpected-error screen's argument: the booking call that failed in a way the flow can't
 * go on from.
 */
@Serializable
data class UnexpectedErrorModel(val bookingStep: BookingStep)
