/*
 * Builds the airport picker's content from a v1 head filter: one section with no title resource,
 * with each airport filter paired with its label.
 */
package cyvatix.flights.search.filters.presentation.airports.picker

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerInteractor
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.source.DeviceDataProvider

/** The airports of the v1 head filter's flights. */
class AirportFiltersPickerInteractorV1(
    filtersRepository: FiltersRepository,
    @Suppress("UNUSED_PARAMETER") deviceDataProvider: DeviceDataProvider
) : FiltersPickerInteractor(filtersRepository), AirportFiltersPickerContract.Interactor {

    override val titleResId: Int = R.string.filters_picker_airports

    override fun sections(headFilter: HeadFilter<*>): List<Section> {
        // An absent airports group gives an empty list, so the section is still returned, without
        // rows.
        val airports = headFilter.findFilter(AirportsFilterGroup::class.java)?.childFilters.orEmpty()
        // The label is the name followed by the code in parentheses. Without airport data the code
        // fills both places, so iata ABC with a null airport shows "ABC (ABC)".
        return listOf(Section(null, airports.map { it to "${it.airport?.name ?: it.iata} (${it.iata})" }))
    }
}
