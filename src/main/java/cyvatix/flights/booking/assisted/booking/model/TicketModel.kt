package cyvatix.flights.booking.assisted.booking.model

import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * The ticket row of the booking screen: the route, its dates and the ticket's total price, with
 * the price change found when the order was initialized, if any.
 */
data class TicketModel(
    val origin: String,
    val destination: String,
    val departureDate: String,
    val returnDate: String?,
    val totalPrice: Price,
    val priceChangeOnInit: Price? = null,
)
