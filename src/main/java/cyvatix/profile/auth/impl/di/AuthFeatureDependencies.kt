/*
 * Lists the fifteen values that the auth feature's component takes from outside;
 * AppAuthFeatureDependencies answers each of them from the app component, and
 * AuthFeatureComponent.init takes an implementation of this interface to build the feature.
 */
package cyvatix.profile.auth.impl.di

import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.shared.auth.domain.repository.AuthRepository
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics

/** What the auth feature takes from the app. */
interface AuthFeatureDependencies {
    fun apiPathProvider(): ApiPathProvider
    fun appBuildInfo(): AppBuildInfo
    fun appRouter(): AppRouter
    fun asAppStatistics(): AsAppStatistics
    /**
     * Answered by the app component's userAuthRepository.
     */
    fun authRepository(): AuthRepository
    /**
     * The app-side implementation builds a new instance on each call rather than handing out one
     * held object.
     */
    fun commonDocumentsInteractor(): CommonDocumentsInteractor
    /**
     * Declared as a CommonSubscriptionsRepository; the app side returns its
     * commonSubscriptionsRepository.
     */
    fun commonSubscriptionsInteractor(): CommonSubscriptionsRepository
    fun deviceDataProvider(): DeviceDataProvider
    fun historyRepository(): HistoryRepository
    fun localeRepository(): LocaleRepository
    fun mobileTrackingService(): MobileTrackingService
    fun profileInteractor(): ProfileInteractor
    fun profileStorage(): ProfileStorage
    fun searchDataRepository(): SearchDataRepository
    fun userIdentificationPrefs(): UserIdentificationPrefs
}
