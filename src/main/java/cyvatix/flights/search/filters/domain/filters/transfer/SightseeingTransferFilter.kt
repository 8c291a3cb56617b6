/*
 * Keeps only tickets with a sightseeing transfer. The companion's hasSightseeing is shared by
 * match and the Creator, so the filter is offered exactly when some recorded ticket would pass it.
 * The Creator stops checking after the first such ticket.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector

/**
 * Once switched on, keeps only the tickets with a transfer long enough to see the city; offered
 * when some ticket has one.
 */
class SightseeingTransferFilter(
    private val detector: SightseeingTransferHintDetector,
    available: Boolean,
) : SerializableFilterWithoutParams<Ticket>() {

    override val tag: String = "SightseeingTransferFilter"

    override var state: Filter.State = if (available) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    /**
     * When the filter is on, a ticket without transfers is rejected, since any on an empty list is
     * false.
     */
    override fun match(item: Ticket): Double = if (hasSightseeing(detector, item)) 1.0 else 0.0

    class Creator(private val detector: SightseeingTransferHintDetector) : FilterCreator<Ticket> {

        private var isAvailable = false

        fun record(data: Ticket) {
            if (!isAvailable) isAvailable = hasSightseeing(detector, data)
        }

        override fun create(presets: Map<String, String>): SightseeingTransferFilter = SightseeingTransferFilter(detector, isAvailable)
    }

    private companion object {
        /**
         * Runs the detector over the ticket's transfers, pairing each landing with the next
         * departure, and stops at the first hit.
         */
        fun hasSightseeing(detector: SightseeingTransferHintDetector, ticket: Ticket): Boolean =
            ticket.segments.transfers().any { (arrival, departure) -> detector.detect(arrival, departure) }
    }
}
