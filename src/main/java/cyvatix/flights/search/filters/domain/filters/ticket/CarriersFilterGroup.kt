/*
 * Groups one CarrierFilter per carrier so that tickets using an unticked carrier are excluded.
 * Creator builds the children from a carrier map and an optional preset of selected codes, and
 * sorts them by code.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.search.shared.modelids.CarrierIata
import kotlin.math.max

class CarriersFilterGroup(
    items: List<CarrierFilter>
) : InvertedFilterGroup<Ticket, CarrierFilter>() {

    override val tag: String = "CarriersFilterGroup"

    override val state: Filter.State =
        if (items.isNotEmpty()) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        childFilters = items
    }

    /**
     * The group counts as active only while some child is disabled, so with all carriers ticked it
     * filters nothing.
     */
    override val isEnabled: Boolean
        get() = enabledFilters().size != childFilters.size

    // A ticket touching any disabled carrier is rejected; otherwise the best enabled match wins
    override fun match(item: Ticket): Double {
        // The return inside the lambda exits match itself. For example, enabled A at 0.5 and
        // disabled B at 0.0 give 0.5, but B at 0.5 gives 0.0. With no children the result is 0.0.
        return childFilters.fold(0.0) { result, childFilter ->
            val match = childFilter.match(item)
            when {
                !childFilter.isEnabled && match != 0.0 -> return 0.0
                childFilter.isEnabled -> max(match, result)
                else -> result
            }
        }
    }

    class Creator(
        private val airlines: Map<CarrierIata, Carrier>
    ) : FilterCreator<Ticket> {

        override fun create(presets: Map<String, String>): CarriersFilterGroup {
            // Without filter_airlines, selectedCodes is null and each child keeps its default
            // enabled state; repeated codes collapse into one.
            val selectedCodes = presets["filter_airlines"]?.split(",")?.map { CarrierIata(it) }?.toSet()

            val filters = airlines.map { (iata, carrier) ->
                CarrierFilter(iata, carrier).apply {
                    selectedCodes?.let { isEnabled = it.contains(iata) }
                }
            }.sortedBy { it.iata }

            return CarriersFilterGroup(filters)
        }

        companion object
    }
}
