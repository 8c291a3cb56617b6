/*
 * Filters out tickets with an overnight transfer. The Creator runs the same detector over each
 * recorded ticket's transfers and turns availability on at the first hit. Its create hands that
 * flag and the detector to the filter, whose match applies the detector to every transfer.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector

/** Once switched on, keeps only the tickets without an overnight transfer; offered when some ticket has one. */
class OvernightTransferFilter(
    private val detector: OvernightTransferHintDetector,
    available: Boolean,
) : SerializableFilterWithoutParams<List<TicketSegment>>() {

    override val tag: String = "OvernightTransferFilter"

    override var state: Filter.State = if (available) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    /**
     * A ticket with no transfers passes, since none holds on an empty list.
     */
    override fun match(item: List<TicketSegment>): Double =
        if (item.transfers().none { (arrival, departure) -> detector.detect(arrival, departure) }) 1.0 else 0.0

    class Creator(private val detector: OvernightTransferHintDetector) : FilterCreator<List<TicketSegment>> {

        private var isAvailable = false

        fun record(data: List<TicketSegment>) {
            // Once a hit is found, later tickets are not checked.
            if (!isAvailable) isAvailable = data.transfers().any { (arrival, departure) -> detector.detect(arrival, departure) }
        }

        override fun create(presets: Map<String, String>): OvernightTransferFilter = OvernightTransferFilter(detector, isAvailable)
    }
}
