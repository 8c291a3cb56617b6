/*
 * Supplies the agency picker with v1 data. Given a head filter, sections finds its
 * AgenciesFilterGroup and returns one untitled section pairing each child filter with its display
 * label.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerInteractor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup

/** The agencies of the v1 head filter's gates group; assisted ones are marked when the dev setting asks. */
class AgencyFiltersPickerInteractorV1(
    filtersRepository: FiltersRepository,
    private val devSettings: DevSettings
) : FiltersPickerInteractor(filtersRepository), AgencyFiltersPickerContract.Interactor {

    override val titleResId: Int = R.string.filters_picker_agencies

    override fun sections(headFilter: HeadFilter<*>): List<Section> {
        // Read on every call, so a change to the dev setting shows the next time the sections are
        // built.
        val highlightAssisted = devSettings.highlightAssistedAgenciesInFilters.get()
        val agencies = headFilter.findFilter(AgenciesFilterGroup::class.java)?.childFilters.orEmpty()
        // With the setting on, an assisted gate labelled Alpha is shown as "Alpha ★"; with it off,
        // or for any other gate, the bare label is shown.
        return listOf(Section(null, agencies.map { filter ->
            filter to if (highlightAssisted && filter.gate.isAssisted) "${filter.gate.label} $ASSISTED_MARK" else filter.gate.label
        }))
    }

    private companion object {
        const val ASSISTED_MARK = "★"
    }
}
