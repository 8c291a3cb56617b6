package cyvatix.flights.search.filters.domain.filters.dev

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Ticket

/**
 * A developer's filter, off and not offered in the list: once switched on it keeps only the tickets
 * that one airline flies all the way.
 */
class OneProposalByAirlineFilter : SerializableFilterWithoutParams<Ticket>() {

    override val tag: String = "OneProposalByAirlineFilter"

    override var state: Filter.State = Filter.State.NOT_AVAILABLE

    override fun match(item: Ticket): Double =
        if (item.segments.flatMap { it.flights }.distinctBy { it.carrier }.size == 1) 1.0 else 0.0
}
