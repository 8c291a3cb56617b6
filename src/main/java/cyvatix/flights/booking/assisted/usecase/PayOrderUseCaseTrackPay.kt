/*
 * Adapts a PayResponseTracker into a function over Response<PayResult>. Calling an instance passes
 * the response on to the tracker's track method.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.statistics.PayResponseTracker

internal class PayOrderUseCaseTrackPay(
        payResponseTracker: PayResponseTracker
) : ((Response<PayResult>) -> Unit) by payResponseTracker::track
