package cyvatix.flights.search.filters.presentation.agencies.picker

import javax.inject.Provider
import ru.cyvatix.search.isSearchV2Enabled

/** Picks the interactor of the search engine in use: v2 filters tickets, v1 filters proposals. */
class AgenciesModule {

    fun interactor(
        v1Provider: Provider<AgencyFiltersPickerInteractorV1>,
        v2Provider: Provider<AgencyFiltersPickerInteractorV2>
    ): AgencyFiltersPickerContract.Interactor = if (isSearchV2Enabled()) v2Provider.get() else v1Provider.get()
}
