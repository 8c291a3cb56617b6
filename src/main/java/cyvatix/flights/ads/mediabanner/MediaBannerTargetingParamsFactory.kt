/*
 * Takes the first segment's origin, destination and date, and the second segment's date as the
 * return date, with passengers and class from the whole search.
 */
package cyvatix.flights.ads.mediabanner

import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams
import ru.cyvatix.core.search.params.SearchParams

/** A media banner's targeting from the search it is shown for. */
class MediaBannerTargetingParamsFactory {

    fun create(searchParams: SearchParams): MediaBannerTargetingParams {
        // first() throws NoSuchElementException when segments is empty. A null origin,
        // destination, date or class becomes an empty string. With one segment, getOrNull(1) gives
        // no return date, and with three segments the second one's date is used.
        val first = searchParams.segments.first()
        return MediaBannerTargetingParams(
            origin = first.origin.orEmpty(),
            destination = first.destination.orEmpty(),
            departDate = first.date.orEmpty(),
            returnDate = searchParams.segments.getOrNull(1)?.date,
            passengers = searchParams.passengers.passengersCount,
            tripClass = searchParams.tripClass.orEmpty(),
        )
    }
}
