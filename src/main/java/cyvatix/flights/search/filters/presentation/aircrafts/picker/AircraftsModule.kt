package cyvatix.flights.search.filters.presentation.aircrafts.picker

import javax.inject.Provider
import ru.cyvatix.search.isSearchV2Enabled

/** Picks the interactor of the search engine in use: v2 filters tickets, v1 filters proposals. */
class AircraftsModule {

    fun interactor(
        v1Provider: Provider<AircraftFiltersPickerInteractorV1>,
        v2Provider: Provider<AircraftFiltersPickerInteractorV2>
    ): AircraftFiltersPickerContract.Interactor = if (isSearchV2Enabled()) v2Provider.get() else v1Provider.get()
}
