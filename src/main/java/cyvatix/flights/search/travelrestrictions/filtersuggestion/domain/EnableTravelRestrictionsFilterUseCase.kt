package cyvatix.flights.search.travelrestrictions.filtersuggestion.domain

import io.reactivex.Completable

/** Switches the travel restrictions filter on and filters the current results with all the filters. */
interface EnableTravelRestrictionsFilterUseCase {
    operator fun invoke(): Completable
}
