package cyvatix.flights.booking.assisted.domain.model

/** The order as the server keeps it; [pnr] is set once it is booked. */
data class Order(
    val orderId: String,
    val status: Status,
    val pnr: String?,
    val email: String,
    val totalPrice: Price,
    val flights: List<Flight>,
) {

    data class Flight(
        val number: String,
        val origin: String,
        val destination: String,
        val operatingCarrier: String,
    )

    enum class Status { CREATED, BOOKED, PAID, PAYMENT_ERROR, PAYMENT_UNKNOWN, CANCELED }
}
