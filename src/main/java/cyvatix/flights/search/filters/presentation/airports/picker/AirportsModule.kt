package cyvatix.flights.search.filters.presentation.airports.picker

import javax.inject.Provider
import ru.cyvatix.search.isSearchV2Enabled

/** Picks the interactor of the search engine in use: v2 filters tickets, v1 filters proposals. */
class AirportsModule {

    fun interactor(
        v1Provider: Provider<AirportFiltersPickerInteractorV1>,
        v2Provider: Provider<AirportFiltersPickerInteractorV2>
    ): AirportFiltersPickerContract.Interactor = if (isSearchV2Enabled()) v2Provider.get() else v1Provider.get()
}
