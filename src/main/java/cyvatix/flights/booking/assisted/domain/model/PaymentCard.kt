package cyvatix.flights.booking.assisted.domain.model

/** The card the order is paid with; [expirationMonth] 1..12, [expirationYear] four digits. */
data class PaymentCard(
    val number: String,
    val holder: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val cvc: String,
)
