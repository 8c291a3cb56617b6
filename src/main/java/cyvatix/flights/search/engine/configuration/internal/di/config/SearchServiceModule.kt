/*
 * Builds the service's parts. It adapts OkHttp's DNS to the service's Dns, makes the stream
 * factory from the service config and the optional monitoring interceptor, and supplies sign
 * generators.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config

import cyvatix.flights.search.engine.UniqueStringGenerator
import cyvatix.flights.search.engine.service.SearchStreamFactory
import cyvatix.flights.search.engine.service.config.Dns
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import okhttp3.Interceptor

internal class SearchServiceModule {

    fun provideSearchDns(okHttpDns: okhttp3.Dns): Dns = Dns { hostname -> okHttpDns.lookup(hostname) }

    fun provideSearchServiceFactory(serviceConfig: SearchServiceConfig, monitoringInterceptor: Interceptor?): SearchStreamFactory =
        SearchStreamFactory(serviceConfig, monitoringInterceptor)

    /**
     * A new generator on each call.
     */
    fun provideSearchSignGenerator(): UniqueStringGenerator = UniqueStringGenerator()
}
