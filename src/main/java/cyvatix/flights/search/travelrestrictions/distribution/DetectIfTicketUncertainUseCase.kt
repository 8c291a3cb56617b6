package cyvatix.flights.search.travelrestrictions.distribution

import cyvatix.flights.search.engine.model.tags.TicketTag

/** A ticket is uncertain when the server tags one of its transfers' entry rules as not known. */
class DetectIfTicketUncertainUseCase {

    operator fun invoke(tags: List<TicketTag>): Boolean = TicketTag.RESTRICTION_UNCERTAIN_LAYOVER in tags
}
