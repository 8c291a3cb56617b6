/*
 * Serves the search API as a process-wide singleton whose properties read from two dependency
 * components. The result component is built once in init. The service component is rebuilt from a
 * service config each time invalidateConfigs runs. Every getter reads the current component on
 * each access, so values from the service component follow the latest config, while result-side
 * objects stay the same across rebuilds. Accessing any property before init throws, because both
 * components are lateinit.
 */
package cyvatix.flights.search.engine.configuration

import cyvatix.flights.search.engine.SearchApi
import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.configuration.internal.di.SearchResultComponent
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchConfigModule
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchServiceComponent
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.scope.SearchScopeOwner
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase

internal object SearchApiImpl : SearchApi {

    /**
     * Created only in init; it also supplies the factory for the service component, so it must be
     * set first.
     */
    lateinit var searchResultComponent: SearchResultComponent
    /**
     * Replaced on each invalidateConfigs call; earlier instances are no longer reachable through
     * this object.
     */
    lateinit var searchServiceComponent: SearchServiceComponent

    override val searchScopeOwner: SearchScopeOwner
        get() = searchServiceComponent.searchScopeOwner
    override val searchRepository: SearchRepository
        get() = searchServiceComponent.searchRepository
    override val searchResultRepository: SearchResultRepository
        get() = searchResultComponent.searchResultRepository

    override val filteredSearchResultRepository: FilteredSearchResultRepository
        get() = searchResultComponent.filteredSearchResultRepository
    override val lastStartedSearchSignRepository: LastStartedSearchSignRepository
        get() = searchResultComponent.lastStartedSearchSignRepository
    override val copySearchResultUseCase: CopySearchResultUseCase
        get() = searchResultComponent.copySearchResultUseCase
    override val copyTicketUseCase: CopyTicketUseCase
        get() = searchResultComponent.copyTicketUseCase
    override val searchConfig: SearchConfig
        get() = searchServiceComponent.searchConfig

    /**
     * Order matters: the result component must exist before invalidateConfigs, because
     * createConfigComponent calls its factory.
     */
    fun init(
        config: SearchServiceConfig? = null,
        dependencies: SearchApiDependencies,
    ) {
        // Registers this object with SearchApi before either component is assigned.
        SearchApi.init(api = this)
        searchResultComponent = SearchResultComponent.create(dependencies = dependencies)
        invalidateConfigs(serviceConfig = config)
    }

    /**
     * Can be called again after init to rebuild the service side with a new config; a null config
     * is passed through to SearchConfigModule unchanged.
     */
    fun invalidateConfigs(serviceConfig: SearchServiceConfig?) {
        searchServiceComponent = createConfigComponent(config = serviceConfig)
        // Touch the scope owner so it is created eagerly
        searchServiceComponent.searchScopeOwner
    }

    /**
     * Builds a fresh service component from the result component's factory. It throws if
     * searchResultComponent has not been set yet.
     */
    fun createConfigComponent(config: SearchServiceConfig?): SearchServiceComponent {
        return searchResultComponent.serviceComponentFactory().create(
            SearchConfigModule(
                config = config
            )
        )
    }
}
