package ru.cyvatix.search

import cyvatix.flights.search.engine.configuration.SearchApiDependencies
import okhttp3.Interceptor
import ru.cyvatix.di.AppComponent
import ru.cyvatix.networkmock.MockHostInterceptor

/**
 * What the v2 search engine takes from the app's component; a debug build's engine also sends its
 * calls through the mock host map, as the app's other clients do.
 */
class SearchV2Dependencies(
    private val appComponent: AppComponent,
    private val debug: Boolean,
) : SearchApiDependencies {
    override fun appPreferences() = appComponent.appPreferences()
    override fun localeRepository() = appComponent.localeRepository()
    override fun userIdentificationPrefs() = appComponent.userIdentificationPrefs()
    override fun abTestRepository() = appComponent.abTestsRepository()
    override fun dns() = appComponent.asDns()
    override fun clientDeviceInfoHeaderBuilder() = appComponent.clientDeviceInfoHeaderBuilder()
    override fun monitoringInterceptor(): Interceptor? = if (debug) MockHostInterceptor() else null
}
