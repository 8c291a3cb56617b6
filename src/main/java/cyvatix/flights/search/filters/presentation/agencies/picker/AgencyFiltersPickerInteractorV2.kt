/*
 * Supplies the agency picker with v2 data. Given a head filter, sections finds its
 * GatesFilterGroup and returns one untitled section pairing each gate filter with the gate's name.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerInteractor
import cyvatix.flights.search.filters.domain.filters.proposal.GatesFilterGroup
import ru.cyvatix.preferences.DevSettings

/** The agencies of the v2 head filter's gates group. */
class AgencyFiltersPickerInteractorV2(
    filtersRepository: FiltersRepository,
    @Suppress("UNUSED_PARAMETER") devSettings: DevSettings
) : FiltersPickerInteractor(filtersRepository), AgencyFiltersPickerContract.Interactor {

    override val titleResId: Int = R.string.filters_picker_agencies

    override fun sections(headFilter: HeadFilter<*>): List<Section> {
        // A head filter with no gates group yields an empty list rather than an error, so the
        // section still exists but has no rows.
        val gates = headFilter.findFilter(GatesFilterGroup::class.java)?.childFilters.orEmpty()
        return listOf(Section(null, gates.map { it to it.gate.name }))
    }
}
