package cyvatix.flights.search.filters.di.internal

import cyvatix.flights.search.filters.presentation.FiltersViewStateFactory
import ru.cyvatix.search.isSearchV2Enabled

/**
 * Picks the view-state factory of the filter tree that the search engine in use builds.
 */
internal class ViewStateFactoryModule {

    fun provideViewStateFactory(
        v1: cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory,
        v2: cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory,
    ): FiltersViewStateFactory = if (isSearchV2Enabled()) v2 else v1
}
