package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/** The booking call during which something happened (an error, a price change). */
@Serializable
enum class BookingStep { INIT, BOOK, ADD_SSR, PAY, GET_ORDER }
