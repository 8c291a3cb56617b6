/*
 * Adapts a ClickResponseTracker into a function over Response<ClickData>. Calling an instance
 * passes the response on to the tracker's track method.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.ClickData
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.statistics.ClickResponseTracker

internal class InitOrderUseCaseTrackClick(
    clickResponseTracker: ClickResponseTracker,
) : ((Response<ClickData>) -> Unit) by clickResponseTracker::track
