/*
 * Filters out tickets in which a transfer changes airports. The Creator makes the filter available
 * once any recorded transfer lands at one airport and leaves from another. Match passes a ticket
 * only when every transfer's landing airport equals the next departure airport.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator

/**
 * Once switched on, keeps only the tickets whose every transfer leaves from the airport landed at;
 * offered when some ticket changes airports.
 */
class SameAirportsTransferFilter(available: Boolean) : SerializableFilterWithoutParams<List<TicketSegment>>() {

    override val tag: String = "SameAirportsTransferFilter"

    override var state: Filter.State = if (available) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    /**
     * Example: landing at SVO and leaving from DME gives 0.0. A direct ticket has no transfers and
     * passes.
     */
    override fun match(item: List<TicketSegment>): Double =
        if (item.transfers().all { (arrival, departure) -> arrival.destination == departure.origin }) 1.0 else 0.0

    class Creator : FilterCreator<List<TicketSegment>> {

        private var isAvailable = false

        fun record(data: List<TicketSegment>) {
            if (!isAvailable) isAvailable = data.transfers().any { (arrival, departure) -> arrival.destination != departure.origin }
        }

        override fun create(presets: Map<String, String>): SameAirportsTransferFilter = SameAirportsTransferFilter(isAvailable)
    }
}
