package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.search.shared.modelids.CarrierIata

/** One alliance ([name]) and its carriers; on while the user keeps it chosen. */
class AllianceFilter(val name: String, private val carriers: Set<CarrierIata>) : SerializableFilterWithoutParams<Ticket>() {

    override val tag: String = "AllianceFilter_$name"

    override val state: Filter.State = Filter.State.AVAILABLE

    /** 1.0 when one of the alliance's carriers flies some flight of the ticket. */
    override fun match(item: Ticket): Double =
        if (item.segments.any { segment -> segment.flights.any { it.carrier in carriers } }) 1.0 else 0.0

    /** Resetting chooses the alliance again. */
    override fun reset() {
        setParams(true)
    }
}
