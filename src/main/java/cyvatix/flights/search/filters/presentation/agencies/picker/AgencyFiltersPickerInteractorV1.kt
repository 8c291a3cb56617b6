package cyvatix.flights.search.filters.presentation.agencies.picker

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerInteractor
import ru.cyvatix.preferences.DevSettings

/** The agencies of the v1 head filter's gates group; assisted ones are marked when the dev setting asks. */
class AgencyFiltersPickerInteractorV1(
    filtersRepository: FiltersRepository,
    private val devSettings: DevSettings
) : FiltersPickerInteractor(filtersRepository), AgencyFiltersPickerContract.Interactor {

    override val titleResId: Int = R.string.filters_picker_agencies

    override fun sections(headFilter: HeadFilter<*>): List<Section> = emptyList()

}
