package cyvatix.flights.booking.assisted.domain.model

/** What adding the SSRs to the order answered. */
sealed class AddSsrResult {
    object Success : AddSsrResult()
    data class Error(val message: String) : AddSsrResult()
}
