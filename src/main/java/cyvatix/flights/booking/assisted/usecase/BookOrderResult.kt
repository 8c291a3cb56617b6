/*
 * Outcomes that BookOrderUseCase maps its two requests into: one Success and six Failure cases.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffPaymentInfo

/** How booking the order ended. */
sealed class BookOrderResult {

    /** Booked; [additionalFeatures] can now be added to it. */
    data class Success(val additionalFeatures: AdditionalFeatures) : BookOrderResult()

    /**
     * ValidationError, PriceChanged and TicketUnavailable mirror the server's book answer.
     * NetworkError, ServerError and ClientError come from a failed response, and ServerError also
     * covers an order read back without BOOKED status.
     */
    sealed class Failure : BookOrderResult() {
        data class ValidationError(val message: String) : Failure()
        data class PriceChanged(val tariffPaymentInfo: TariffPaymentInfo) : Failure()
        object TicketUnavailable : Failure()
        object NetworkError : Failure()
        object ServerError : Failure()
        object ClientError : Failure()
    }
}
