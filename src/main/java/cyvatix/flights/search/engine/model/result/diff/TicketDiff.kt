/*
 * Describes how one ticket changed: which proposal ids and tags differ, plus a typed diff of its
 * flights keyed by flight sign.
 */
package cyvatix.flights.search.engine.model.result.diff

import cyvatix.flights.search.engine.model.tags.TicketTag
import cyvatix.search.shared.modelids.FlightSign
import cyvatix.search.shared.modelids.ProposalId

class TicketDiff(
    val proposalsDiff: CollectionDiff<ProposalId>,
    val flightsDiff: TypedCollectionDiff<FlightSign, FlightDiff>,
    val tagsDiff: CollectionDiff<TicketTag>
) : Diff
