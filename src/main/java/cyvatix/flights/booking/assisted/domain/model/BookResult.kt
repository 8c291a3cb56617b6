package cyvatix.flights.booking.assisted.domain.model

/** What the book call answered. */
sealed class BookResult {

    /** Booked; [additionalFeatures] are what can now be added to the order. */
    data class Success(val additionalFeatures: AdditionalFeatures) : BookResult()

    /** The fare's price changed; the order is booked again once the user accepts [tariffPaymentInfo]. */
    data class PriceChanged(val tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo) : BookResult()

    /** The gate refused the passengers or contacts; [message] says why. */
    data class ValidationError(val message: String) : BookResult()

    object TicketUnavailable : BookResult()
}
