package cyvatix.flights.booking.assisted.payment.model

/**
 * What the user typed into the card form: the number (spaces allowed), the expiry as "MM/YY",
 * the security code and the cardholder's name as printed on the card.
 */
data class PaymentCardModel(
    val number: String = "",
    val expirationDate: String = "",
    val securityCode: String = "",
    val cardholderName: String = "",
)
