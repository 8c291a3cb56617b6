package cyvatix.flights.search.filters.presentation.segment.details

import javax.inject.Provider
import ru.cyvatix.search.isSearchV2Enabled

/** Picks the interactor of the search engine in use: v2 filters tickets, v1 filters proposals. */
class SegmentFiltersModule {

    fun interactor(
        v1Provider: Provider<SegmentFiltersInteractorV1>,
        v2Provider: Provider<SegmentFiltersInteractorV2>
    ): SegmentFiltersContract.Interactor = if (isSearchV2Enabled()) v2Provider.get() else v1Provider.get()
}
