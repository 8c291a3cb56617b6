package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.Order

/** How paying the order ended. */
sealed class PayOrderResult {

    /** Paid; [order] as the server keeps it now (PNR, email, flights). */
    data class Success(val order: Order) : PayOrderResult()

    /** The bank asks for 3-D Secure: open [url] (posting [postParams]) until it goes to [redirectUrl]. */
    data class ThreeDSecureVerificationRequired(
        val url: String,
        val postParams: Map<String, String>?,
        val redirectUrl: String,
    ) : PayOrderResult()

    sealed class Failure : PayOrderResult() {
        /** The SSRs could not be added to the order. */
        data class AddSsrError(val message: String) : Failure()
        /** The card was declined. */
        data class PaymentError(val message: String) : Failure()
        object NetworkError : Failure()
        object ServerError : Failure()
        object ClientError : Failure()
    }
}
