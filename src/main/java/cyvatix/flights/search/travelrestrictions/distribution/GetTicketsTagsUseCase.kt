package cyvatix.flights.search.travelrestrictions.distribution

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.tags.TicketTag

/**
 * The tags of each ticket of the search [sign] (the current search when none is named); the v1 and
 * v2 searches each have an implementation.
 */
interface GetTicketsTagsUseCase {
    operator fun invoke(sign: SearchSign? = null): List<List<TicketTag>>
}
