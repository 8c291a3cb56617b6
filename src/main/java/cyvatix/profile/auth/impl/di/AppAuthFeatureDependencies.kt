/*
 * Answers the auth feature's component from the app component: most methods forward to the
 * provision of the same name, and a few map to differently named ones.
 */
package cyvatix.profile.auth.impl.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

/** The auth feature's dependencies, each one the app component's provision. */
class AppAuthFeatureDependencies(private val app: AppComponent) : AuthFeatureDependencies {
    override fun apiPathProvider() = app.apiPathProvider()
    override fun appBuildInfo() = app.appBuildInfo()
    override fun appRouter() = app.appRouter()
    override fun asAppStatistics() = app.asAppStatistics()
    /**
     * Maps to the component's userAuthRepository.
     */
    override fun authRepository() = app.userAuthRepository()
    /**
     * Builds a new CommonDocumentsInteractor on every call from five component provisions, so two
     * calls return two different objects.
     */
    override fun commonDocumentsInteractor() = CommonDocumentsInteractor(
        app.countryRepository(), app.documentsRepository(), app.profileStorage(),
        app.profileDocumentsRepository(), app.sharedPreferences(),
    )
    /**
     * Returns the component's commonSubscriptionsRepository under this name.
     */
    override fun commonSubscriptionsInteractor() = app.commonSubscriptionsRepository()
    override fun deviceDataProvider() = app.deviceDataProvider()
    /**
     * Maps to the component's searchHistoryRepository.
     */
    override fun historyRepository() = app.searchHistoryRepository()
    override fun localeRepository() = app.localeRepository()
    override fun mobileTrackingService() = app.mobileTrackingService()
    override fun profileInteractor() = app.profileInteractor()
    override fun profileStorage() = app.profileStorage()
    override fun searchDataRepository() = app.searchDataRepository()
    override fun userIdentificationPrefs() = app.userIdentificationPrefs()
}
