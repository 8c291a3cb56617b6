/*
 * Adapts an AddSsrResponseTracker into a function over Response<AddSsrResult>. Calling an instance
 * passes the response on to the tracker's track method.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.statistics.AddSsrResponseTracker

internal class PayOrderUseCaseTrackAddSsr(
    addSsrResponseTracker: AddSsrResponseTracker
) : ((Response<AddSsrResult>) -> Unit) by addSsrResponseTracker::track
