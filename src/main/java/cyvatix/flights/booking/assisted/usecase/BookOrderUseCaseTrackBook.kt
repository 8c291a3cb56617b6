/*
 * Adapts a BookResponseTracker into a function over Response<BookResult>. Calling an instance
 * passes the response on to the tracker's track method.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.BookResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.statistics.BookResponseTracker

internal class BookOrderUseCaseTrackBook(
    bookResponseTracker: BookResponseTracker
) : ((Response<BookResult>) -> Unit) by bookResponseTracker::track
