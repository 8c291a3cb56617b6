/*
 * Scores a ticket against one carrier code as a fraction from 0.0 to 1.0. For example, 2 of 3
 * segments with a flight whose carrier equals iata give about 0.67. The carrier object plays no
 * part in matching.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.search.shared.modelids.CarrierIata

class CarrierFilter(
    val iata: CarrierIata,
    val carrier: Carrier
) : SerializableFilterWithoutParams<Ticket>() {

    /**
     * Each carrier code yields a distinct tag.
     */
    override val tag: String = "CarrierFilter_$iata"

    override var state: Filter.State = Filter.State.AVAILABLE
        private set

    // Share of segments that have at least one flight operated by this carrier
    override fun match(item: Ticket): Double =
        item.segments.count { segment ->
            segment.flights.any { flight ->
                flight.carrier == iata
            }
        }.toDouble() / item.segments.size

    override fun reset() {
        setParams(true)
    }

    companion object
}
