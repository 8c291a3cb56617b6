package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.Serializable

/**
 * What a booking server call answered, as tracked: a plain outcome, or one that carries what the
 * server said (sent as JSON, see additionalInfo).
 */
@Serializable
sealed class RequestStatus {
    @Serializable
    object Success : RequestStatus()

    @Serializable
    object ThreeDs : RequestStatus()

    @Serializable
    object Unknown : RequestStatus()

    @Serializable
    object Unavailable : RequestStatus()

    @Serializable
    object PaymentError : RequestStatus()

    @Serializable
    object PaymentUnknown : RequestStatus()

    @Serializable
    object Created : RequestStatus()

    @Serializable
    object Booked : RequestStatus()

    @Serializable
    object Paid : RequestStatus()

    @Serializable
    data class Error(val message: String?) : RequestStatus()

    @Serializable
    data class ValidationError(val message: String) : RequestStatus()

    @Serializable
    data class PriceChange(val totalAmount: Double, val currencyCode: String) : RequestStatus()

    @Serializable
    data class AddSsrError(val message: String?) : RequestStatus()

    @Serializable
    data class GoToAgentSite(val url: String?) : RequestStatus()
}
