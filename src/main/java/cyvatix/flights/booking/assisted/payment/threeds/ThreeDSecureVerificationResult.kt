package cyvatix.flights.booking.assisted.payment.threeds

import com.jakewharton.rxrelay2.PublishRelay

/** How the 3-D Secure page was left: the bank redirected back, or the user went back. */
sealed class ThreeDSecureVerificationResult {
    object Submit : ThreeDSecureVerificationResult()
    object Cancel : ThreeDSecureVerificationResult()
}

/**
 * The 3-D Secure page's outcome, from ThreeDsFragment to the payment presenter that opened it
 * (the page is a screen of its own, so the two share no graph).
 */
val threeDSecureVerificationResult: PublishRelay<ThreeDSecureVerificationResult> = PublishRelay.create()
