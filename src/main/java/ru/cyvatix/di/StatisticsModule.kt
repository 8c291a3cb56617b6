/*
 * Builds the statistics layer from a few inputs. The shared StatisticsTracker feeds both the
 * property tracker and the legacy statistics, and the locale repository feeds the mapper. The
 * three persistent data holders need no inputs at all. Every provider is singleton-scoped, so the
 * component calls each one once and reuses the result.
 */
package ru.cyvatix.di

import android.app.Application
import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.statistics.LegacyStatistics
import ru.cyvatix.statistics.StatisticsPropertyTracker
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * The app-wide statistics objects that DaggerAppComponent hands out through the
 * StatisticsModule_*Factory classes. The persistent data holders outlive a single screen, so the
 * component keeps one of each.
 */
@Module
class StatisticsModule {

    @Provides
    @Singleton
    fun provideBrowserStatisticsPersistentData(): BuyStatisticsPersistentData = BuyStatisticsPersistentData()

    @Provides
    @Singleton
    fun provideFiltersPersistentData(): FiltersStatsPersistentData = FiltersStatsPersistentData()

    /**
     * FirebaseAnalytics.getInstance returns one shared analytics object for the process, built
     * from the application context.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(app: Application): FirebaseAnalytics = FirebaseAnalytics.getInstance(app)

    /**
     * Adapts the StatisticsTracker to the PropertyTracker type; both are singletons, so one
     * tracker instance sits behind both of them.
     */
    @Provides
    @Singleton
    fun providePropertyTracker(statisticsTracker: StatisticsTracker): PropertyTracker =
        StatisticsPropertyTracker(statisticsTracker)

    @Provides
    @Singleton
    fun provideResultsPersistentData(): ResultsStatsPersistentData = ResultsStatsPersistentData()

    /**
     * Receives the same singleton tracker that the property tracker wraps.
     */
    @Provides
    @Singleton
    fun provideStatistics(
        userIdentificationPrefs: UserIdentificationPrefs,
        statisticsTracker: StatisticsTracker,
    ): LegacyStatistics = LegacyStatistics(userIdentificationPrefs, statisticsTracker)

    /**
     * Takes the locale repository rather than a fixed locale value.
     */
    @Provides
    @Singleton
    fun provideStatisticsMapper(localeRepository: LocaleRepository): StatisticsMapper =
        StatisticsMapper(localeRepository)

    /** The first launch is stamped with the installed version name. */
    @Provides
    @Singleton
    fun provideStatsPrefsRepository(buildInfo: AppBuildInfo, prefs: SharedPreferences): StatsPrefsRepository =
        StatsPrefsRepository(buildInfo.versionName, prefs)
}
