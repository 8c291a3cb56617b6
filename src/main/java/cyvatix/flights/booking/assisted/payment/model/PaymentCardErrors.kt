package cyvatix.flights.booking.assisted.payment.model

/** Which fields of the card form hold invalid input. */
data class PaymentCardErrors(
    val numberError: Boolean = false,
    val expirationDateError: Boolean = false,
    val securityCodeError: Boolean = false,
    val cardholderNameError: Boolean = false,
) {
    val isValid: Boolean
        get() = !numberError && !expirationDateError && !securityCodeError && !cardholderNameError
}
