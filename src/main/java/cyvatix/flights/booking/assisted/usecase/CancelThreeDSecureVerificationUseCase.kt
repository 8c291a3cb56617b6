/*
 * Sends the 3-D Secure cancel request for an order and tracks each response that arrives. Unlike
 * the book, init and pay use cases, it returns the repository's Response as it is, so the caller
 * sorts success from failure itself.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.CancelThreeDSecureVerificationResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.statistics.CancelThreeDSecureVerificationResponseTracker
import io.reactivex.Single

/** Tells the server the user left the 3-D Secure page: the payment attempt ends, the order stays booked. */
class CancelThreeDSecureVerificationUseCase(
    private val assistedBookingRepository: AssistedBookingRepository,
    cancelThreeDSecureVerificationResponseTracker: CancelThreeDSecureVerificationResponseTracker,
) {

    /**
     * Wrapped once per use case and reused on every call.
     */
    private val track = CancelThreeDSecureVerificationUseCaseTrack(cancelThreeDSecureVerificationResponseTracker)

    operator fun invoke(orderId: String): Single<Response<CancelThreeDSecureVerificationResult>> =
        assistedBookingRepository.cancelThreeDSecureVerification(orderId).doOnSuccess { track(it) }
}
