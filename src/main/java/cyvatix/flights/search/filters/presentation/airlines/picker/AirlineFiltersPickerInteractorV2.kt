/*
 * Builds the airline picker's content from a v2 head filter: an alliances section, then a carriers
 * section shown under the airlines title, each pairing a child filter with its label.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker

import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerInteractor
import cyvatix.flights.search.filters.domain.filters.ticket.AlliancesFilterGroup
import cyvatix.flights.search.filters.domain.filters.ticket.CarriersFilterGroup
import ru.cyvatix.source.DeviceDataProvider

/** The carriers and the alliances of the v2 head filter. */
class AirlineFiltersPickerInteractorV2(
    filtersRepository: FiltersRepository,
    @Suppress("UNUSED_PARAMETER") deviceDataProvider: DeviceDataProvider
) : FiltersPickerInteractor(filtersRepository), AirlineFiltersPickerContract.Interactor {

    override val titleResId: Int = R.string.filters_picker_airlines

    override fun sections(headFilter: HeadFilter<*>): List<Section> {
        // A missing carriers group yields an empty list, so the airlines section is kept with no
        // rows.
        val carriers = headFilter.findFilter(CarriersFilterGroup::class.java)?.childFilters.orEmpty()
        // Alliances count only while their group is AVAILABLE; any other state, or an absent
        // group, leaves that section empty.
        val alliances = headFilter.findFilter(AlliancesFilterGroup::class.java)
            ?.takeIf { it.state == Filter.State.AVAILABLE }?.childFilters.orEmpty()
        // The order is alliances first, then carriers. A carrier with a null name falls back to
        // the string inside its iata code, so carrier name null with code ABC shows ABC.
        return listOf(
            Section(R.string.filters_picker_alliances, alliances.map { it to it.name }),
            Section(R.string.filters_picker_airlines, carriers.map { it to (it.carrier.name ?: it.iata.value) })
        )
    }
}
