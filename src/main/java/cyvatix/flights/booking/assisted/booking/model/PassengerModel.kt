package cyvatix.flights.booking.assisted.booking.model

import cyvatix.flights.booking.assisted.repository.model.BookingParams

/**
 * One passenger row of the booking screen: the passenger's place in the booking params and the
 * document entered for them (null until the passenger form is saved).
 */
data class PassengerModel(
    val index: Int,
    val params: BookingParams.Passenger,
)
