package cyvatix.flights.search.filters.presentation.airlines.picker

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerInteractor
import ru.cyvatix.source.DeviceDataProvider

/** The carriers and the alliances of the v2 head filter. */
class AirlineFiltersPickerInteractorV2(
    filtersRepository: FiltersRepository,
    @Suppress("UNUSED_PARAMETER") deviceDataProvider: DeviceDataProvider
) : FiltersPickerInteractor(filtersRepository), AirlineFiltersPickerContract.Interactor {

    override val titleResId: Int = R.string.filters_picker_airlines

    override fun sections(headFilter: HeadFilter<*>): List<Section> = emptyList()
}
