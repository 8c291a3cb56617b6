package cyvatix.flights.search.travelrestrictions.distribution

import cyvatix.flights.search.engine.model.tags.TicketTag

/** A ticket is unreliable when the server tags a transfer or the direct flight of it as forbidden to the traveller. */
class DetectIfTicketUnreliableUseCase {

    operator fun invoke(tags: List<TicketTag>): Boolean =
        TicketTag.RESTRICTION_FORBIDDEN_LAYOVER in tags || TicketTag.RESTRICTION_FORBIDDEN_DIRECT in tags
}
