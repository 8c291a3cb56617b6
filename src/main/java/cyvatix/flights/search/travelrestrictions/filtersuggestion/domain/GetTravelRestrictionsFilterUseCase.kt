package cyvatix.flights.search.travelrestrictions.filtersuggestion.domain

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams

/** The current search's filter that keeps only the tickets without travel restrictions. */
interface GetTravelRestrictionsFilterUseCase {
    operator fun invoke(): SerializableFilterWithoutParams<*>
}
