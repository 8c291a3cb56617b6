/*
 * Adapts an InitResponseTracker into a function over Response<InitResult>. Calling an instance
 * passes the response on to the tracker's track method.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.InitResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.statistics.InitResponseTracker

internal class InitOrderUseCaseTrackInit(
        initResponseTracker: InitResponseTracker
) : ((Response<InitResult>) -> Unit) by initResponseTracker::track
