/*
 * Service locator for the search engine: init stores one SearchApi implementation in a static
 * field, and instance then hands out its repositories, use cases and config.
 */
package cyvatix.flights.search.engine

import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.scope.SearchScopeOwner
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase

/** The v2 search engine: what the app uses of it, once [init] has been given the engine. */
interface SearchApi {
    val searchScopeOwner: SearchScopeOwner
    val searchRepository: SearchRepository
    val searchResultRepository: SearchResultRepository
    val filteredSearchResultRepository: FilteredSearchResultRepository
    val lastStartedSearchSignRepository: LastStartedSearchSignRepository
    val copySearchResultUseCase: CopySearchResultUseCase
    val copyTicketUseCase: CopyTicketUseCase
    val searchConfig: SearchConfig

    companion object {
        /**
         * Reading instance before init throws UninitializedPropertyAccessException, so init must
         * run before any caller uses it. The private setter leaves init as the only writer, and a
         * second init replaces the first.
         */
        lateinit var instance: SearchApi
            private set

        fun init(api: SearchApi) {
            instance = api
        }
    }
}
