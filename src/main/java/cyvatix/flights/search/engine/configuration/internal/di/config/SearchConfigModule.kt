package cyvatix.flights.search.engine.configuration.internal.di.config

import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.configuration.config.SearchServiceConfigFactory
import cyvatix.flights.search.engine.configuration.internal.SearchConfigFactory
import cyvatix.flights.search.engine.service.config.SearchServiceConfig

/** The service config that the engine was given, else the default one; the search config from the app's settings. */
internal class SearchConfigModule(private val config: SearchServiceConfig?) {

    fun provideSearchConfig(factory: SearchConfigFactory): SearchConfig = factory.create()

    fun provideSearchServiceConfig(factory: SearchServiceConfigFactory): SearchServiceConfig = config ?: factory.create()
}
