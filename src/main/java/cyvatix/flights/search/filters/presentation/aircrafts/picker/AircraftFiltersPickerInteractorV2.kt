/*
 * Builds the aircraft picker's list from a head filter: one section with no title resource,
 * holding the vehicle model filters paired with their labels. The base class takes the repository;
 * this class only supplies the screen title and the sections.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerInteractor
import cyvatix.flights.search.filters.domain.filters.ticket.VehicleModelsFilterGroup
import ru.cyvatix.source.DeviceDataProvider

/** The vehicle models of the v2 head filter's tickets; models without a name share one row. */
class AircraftFiltersPickerInteractorV2(
    filtersRepository: FiltersRepository,
    private val deviceDataProvider: DeviceDataProvider
) : FiltersPickerInteractor(filtersRepository), AircraftFiltersPickerContract.Interactor {

    override val titleResId: Int = R.string.filters_picker_aircrafts

    override fun sections(headFilter: HeadFilter<*>): List<Section> {
        // If the head filter has no vehicle models group, the safe call gives null and orEmpty
        // turns it into an empty list, so the section still exists but has no rows.
        val vehicles = headFilter.findFilter(VehicleModelsFilterGroup::class.java)?.childFilters.orEmpty()
        // The fallback label is read once per call and shared by every model whose title is null.
        val unknown = deviceDataProvider.resources.getString(R.string.filters_picker_unknown_aircraft)
        // Passing null as the title resource gives the single section no header resource, unlike
        // the airline pickers, which pass one per section.
        return listOf(Section(null, vehicles.map { it to (it.title ?: unknown) }))
    }
}
