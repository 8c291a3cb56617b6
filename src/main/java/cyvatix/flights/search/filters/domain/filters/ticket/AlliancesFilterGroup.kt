package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.search.shared.modelids.CarrierIata

/** The alliances of the result's carriers; a ticket flown in part by an alliance the user has taken off is rejected. */
class AlliancesFilterGroup(items: List<AllianceFilter>) : InvertedFilterGroup<Ticket, AllianceFilter>() {

    override val tag: String = "AlliancesFilterGroup"

    override val state: Filter.State = if (items.isNotEmpty()) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        setChildFilters(items)
    }

    override val isEnabled: Boolean
        get() = enabledFilters().size != childFilters.size

    override fun match(item: Ticket): Double =
        if (childFilters.any { !it.isEnabled && it.match(item) != 0.0 }) 0.0 else 1.0

    object Factory {

        /** One filter an alliance named by the [carriers], by name. */
        fun create(carriers: Map<CarrierIata, Carrier>): AlliancesFilterGroup =
            AlliancesFilterGroup(
                carriers.values
                    .filter { !it.allianceName.isNullOrBlank() }
                    .groupBy({ it.allianceName!! }, { it.code })
                    .toSortedMap()
                    .map { (name, codes) -> AllianceFilter(name, codes.toSet()) }
            )
    }
}
