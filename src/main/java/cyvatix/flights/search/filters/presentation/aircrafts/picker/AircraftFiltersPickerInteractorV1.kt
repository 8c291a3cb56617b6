/*
 * Supplies the aircraft picker with v1 data. Given a head filter, sections finds its
 * AircraftsFilterGroup and returns one untitled section pairing each aircraft filter with its
 * title.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerInteractor
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.source.DeviceDataProvider

/** The aircraft models of the v1 head filter's flights. */
class AircraftFiltersPickerInteractorV1(
    filtersRepository: FiltersRepository,
    @Suppress("UNUSED_PARAMETER") deviceDataProvider: DeviceDataProvider
) : FiltersPickerInteractor(filtersRepository), AircraftFiltersPickerContract.Interactor {

    override val titleResId: Int = R.string.filters_picker_aircrafts

    override fun sections(headFilter: HeadFilter<*>): List<Section> {
        // A head filter with no aircraft group gives an empty list, so the single section has no
        // rows.
        val aircrafts = headFilter.findFilter(AircraftsFilterGroup::class.java)?.childFilters.orEmpty()
        return listOf(Section(null, aircrafts.map { it to it.title }))
    }
}
