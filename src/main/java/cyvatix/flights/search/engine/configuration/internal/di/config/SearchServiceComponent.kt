/*
 * Wires one search service: the service config, the HTTP stream factory, the result processor and
 * the SearchRepository that runs searches. The service config is the one in the config module,
 * else a default built from the app's DNS, identification prefs and device-info headers. Results,
 * filtered results and the last started sign go to the shared SearchResultComponent's
 * repositories, so rebuilding this component keeps them. The scope owner and the repository are
 * lazy. Reading searchScopeOwner builds searchRepository too, since it registers it.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config

import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.configuration.SearchApiDependencies
import cyvatix.flights.search.engine.configuration.config.SearchServiceConfigFactory
import cyvatix.flights.search.engine.configuration.internal.SearchConfigFactory
import cyvatix.flights.search.engine.configuration.internal.di.SearchResultComponent
import cyvatix.flights.search.engine.processing.result.SearchResultFactory
import cyvatix.flights.search.engine.processing.result.processor.SearchResultPostProcessor
import cyvatix.flights.search.engine.processing.result.processor.SearchResultPreProcessor
import cyvatix.flights.search.engine.processing.result.processor.SearchResultProcessor
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.scope.SearchScopeOwner

/**
 * The search service for one config: the searches run against the server it names; the results
 * go to the result component's repositories.
 */
internal class SearchServiceComponent private constructor(
    resultComponent: SearchResultComponent,
    dependencies: SearchApiDependencies,
    configModule: SearchConfigModule,
) {

    /**
     * Holds no state; one instance serves every provider call below.
     */
    private val serviceModule = SearchServiceModule()

    /** Read anew from the app's settings for each search. */
    private val searchConfigProvider = SearchConfigModule_ProvideSearchConfigFactory.create(configModule) {
        // Built from the app's preferences, locale, identification prefs and A/B test repository.
        SearchConfigFactory(
            dependencies.appPreferences(),
            dependencies.localeRepository(),
            dependencies.userIdentificationPrefs(),
            dependencies.abTestRepository(),
        )
    }

    /**
     * Asks the provider on every read and keeps nothing here.
     */
    val searchConfig: SearchConfig
        get() = searchConfigProvider.get()

    /**
     * Resolved once, when the component is built; the default factory gets the app's DNS wrapped
     * as the service's Dns.
     */
    private val serviceConfig = SearchConfigModule_ProvideSearchServiceConfigFactory.provideSearchServiceConfig(
        configModule,
        SearchServiceConfigFactory(
            SearchServiceModule_ProvideSearchDnsFactory.provideSearchDns(serviceModule, dependencies.dns()),
            dependencies.userIdentificationPrefs(),
            dependencies.clientDeviceInfoHeaderBuilder(),
        )
    )

    /**
     * Registers the search repository and both shared result repositories as observers of the one
     * scope owner.
     */
    val searchScopeOwner: SearchScopeOwner by lazy {
        SearchScopeOwner().apply {
            addObserver(searchRepository)
            addObserver(resultComponent.searchResultRepository)
            addObserver(resultComponent.filteredSearchResultRepository)
        }
    }

    val searchRepository: SearchRepository by lazy {
        // The same resultFactory goes to both the processor and the repository. Its sign generator
        // is a separate UniqueStringGenerator from signGenerator below, since each provide call
        // makes a new one.
        val resultFactory = SearchResultFactory(SearchServiceModule_ProvideSearchSignGeneratorFactory.provideSearchSignGenerator(serviceModule))
        SearchRepository(
            streamFactory = SearchServiceModule_ProvideSearchServiceFactoryFactory.provideSearchServiceFactory(
                serviceModule, serviceConfig, dependencies.monitoringInterceptor()
            ),
            searchConfig = searchConfigProvider,
            resultProcessor = SearchResultProcessor(resultFactory, SearchResultPreProcessor(), SearchResultPostProcessor()),
            resultFactory = resultFactory,
            signGenerator = serviceModule.provideSearchSignGenerator(),
            searchResultRepository = resultComponent.searchResultRepository,
            lastStartedSearchSignRepository = resultComponent.lastStartedSearchSignRepository,
        )
    }

    /**
     * Each create gives a fresh component with its own lazy repository and config; only the result
     * component is shared.
     */
    class Factory(
        private val resultComponent: SearchResultComponent,
        private val dependencies: SearchApiDependencies,
    ) {
        fun create(configModule: SearchConfigModule): SearchServiceComponent =
            SearchServiceComponent(resultComponent, dependencies, configModule)
    }
}
