package cyvatix.flights.booking.assisted.domain.model

/** What the pay call answered. */
sealed class PayResult {

    object Success : PayResult()

    /**
     * The bank asks for 3-D Secure: open [url] (posting [postParams]); the bank's page ends by
     * going to [redirectUrl].
     */
    data class ThreeDSecureVerificationRequired(
        val url: String,
        val postParams: Map<String, String>?,
        val redirectUrl: String,
    ) : PayResult()

    /** The card was declined; [message] says why. */
    data class PaymentError(val message: String) : PayResult()
}
