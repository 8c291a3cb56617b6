package cyvatix.flights.booking.assisted.payment.threeds

import java.io.Serializable

/**
 * The bank's 3-D Secure page that the pay answer asks for: [url] is opened (posted with
 * [postParams] when there are any) and the verification ends when the page redirects to an
 * address starting with [redirectUrl].
 */
data class ThreeDSecureVerificationParams(
    val url: String,
    val postParams: Map<String, String>?,
    val redirectUrl: String,
) : Serializable
