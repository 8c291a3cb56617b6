/*
 * Turns a CancelThreeDSecureVerificationResponseTracker into a function over
 * Response<CancelThreeDSecureVerificationResult>. Calling an instance hands the response to the
 * tracker's track method, so callers depend only on the function type.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.CancelThreeDSecureVerificationResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.statistics.CancelThreeDSecureVerificationResponseTracker

internal class CancelThreeDSecureVerificationUseCaseTrack(
    cancelThreeDSecureVerificationResponseTracker: CancelThreeDSecureVerificationResponseTracker
) : ((Response<CancelThreeDSecureVerificationResult>) -> Unit) by cancelThreeDSecureVerificationResponseTracker::track
