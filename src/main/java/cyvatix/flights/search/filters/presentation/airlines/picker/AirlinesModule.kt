package cyvatix.flights.search.filters.presentation.airlines.picker

import javax.inject.Provider
import ru.cyvatix.search.isSearchV2Enabled

/** Picks the interactor of the search engine in use: v2 filters tickets, v1 filters proposals. */
class AirlinesModule {

    fun interactor(
        v1Provider: Provider<AirlineFiltersPickerInteractorV1>,
        v2Provider: Provider<AirlineFiltersPickerInteractorV2>
    ): AirlineFiltersPickerContract.Interactor = if (isSearchV2Enabled()) v2Provider.get() else v1Provider.get()
}
