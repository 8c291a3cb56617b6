package cyvatix.flights.booking.assisted.domain.model

/** What cancelling the 3-D Secure verification answered: the order's status after it. */
data class CancelThreeDSecureVerificationResult(
    val status: Order.Status,
)
