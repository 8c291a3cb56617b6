package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.Vehicle
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator

/**
 * The vehicle models (aircraft) that the tickets fly; a ticket with a flight on a model the user has
 * taken off is rejected.
 */
class VehicleModelsFilterGroup(items: List<VehicleModelFilter>) : InvertedFilterGroup<Ticket, VehicleModelFilter>() {

    override val tag: String = "VehicleModelsFilterGroup"

    /** One model only leaves nothing to choose. */
    override val state: Filter.State = if (items.size > 1) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        setChildFilters(items)
    }

    override val isEnabled: Boolean
        get() = enabledFilters().size != childFilters.size

    override fun match(item: Ticket): Double =
        if (childFilters.any { !it.isEnabled && it.match(item) != 0.0 }) 0.0 else 1.0

    /**
     * [vehicles] are the result's models with the number of flights each flies: the most flown come
     * first. Models of one name (or, without a name, of one code) are one filter; flights of no known
     * model are the one "unknown" filter.
     */
    class Creator(private val vehicles: Map<Vehicle, Int>) : FilterCreator<Ticket> {

        private val recorded = mutableSetOf<Vehicle>()

        fun record(data: Ticket) {
            data.segments.forEach { segment -> segment.flights.forEach { recorded += it.vehicle } }
        }

        override fun create(presets: Map<String, String>): VehicleModelsFilterGroup {
            val used = vehicles.filterKeys { it in recorded }.entries.sortedByDescending { it.value }.map { it.key }
            val named = used.filter { it.code.value.isNotBlank() }
                .groupBy({ it.name ?: it.code.value }, { it.code })
                .map { (title, codes) -> VehicleModelFilter.Regular(title, codes.toSet()) }
            val unknown = used.filter { it.code.value.isBlank() }.map { it.code }.toSet()
                .takeIf { it.isNotEmpty() }
                ?.let { VehicleModelFilter.Unknown(it) }
            return VehicleModelsFilterGroup(named + listOfNotNull(unknown))
        }
    }
}
