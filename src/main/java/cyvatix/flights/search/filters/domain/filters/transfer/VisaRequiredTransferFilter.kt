/*
 * Decides, per ticket, whether the VisaRequiredHintDetector flags any transfer between consecutive
 * flights of a segment. match gives 0.0 for such a ticket and 1.0 otherwise, so direct tickets
 * pass. The Creator looks at the recorded tickets to decide whether the filter is offered at all.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector

/** Once switched on, keeps only the tickets without a transfer that needs a visa; offered when some ticket has one. */
class VisaRequiredTransferFilter(
    private val detector: VisaRequiredHintDetector,
    available: Boolean,
) : SerializableFilterWithoutParams<Ticket>() {

    override val tag: String = "VisaRequiredTransferFilter"

    override var state: Filter.State = if (available) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: Ticket): Double = if (needsVisa(detector, item)) 0.0 else 1.0

    class Creator(private val detector: VisaRequiredHintDetector) : FilterCreator<Ticket> {

        private var isAvailable = false

        fun record(data: Ticket) {
            // Latches: once one recorded ticket needs a visa, the flag stays true and later
            // tickets skip the detector.
            if (!isAvailable) isAvailable = needsVisa(detector, data)
        }

        override fun create(presets: Map<String, String>): VisaRequiredTransferFilter = VisaRequiredTransferFilter(detector, isAvailable)
    }

    private companion object {
        fun needsVisa(detector: VisaRequiredHintDetector, ticket: Ticket): Boolean =
            ticket.segments.transfers().any { (arrival, departure) -> detector.detect(arrival, departure) }
    }
}
