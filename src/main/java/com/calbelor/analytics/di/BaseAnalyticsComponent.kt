package com.calbelor.analytics.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.common.statistics.propertytracker.PropertyTracker
import ru.cyvatix.abtests.AbTestRepository

/**
 * Holds the hotels side's trackers and stored analytics state, built once by [init]. The trackers
 * come from the module, the host's AppsFlyer is passed in as is.
 */
class BaseAnalyticsComponent private constructor(
    dependencies: BaseAnalyticsDependencies,
    baseAnalyticsModule: BaseAnalyticsModule,
    private val appsFlyer: AppsFlyer,
    private val flagrAbTestRepository: AbTestRepository,
) : BaseAnalyticsApi {

    private val application = dependencies.application()
    private val analyticsPreferences = AnalyticsPreferences(application)
    private val statisticsTracker = baseAnalyticsModule.provideStatisticsTracker()
    private val propertyTracker = baseAnalyticsModule.providePropertyTracker()

    override fun analyticsPreferences(): AnalyticsPreferences = analyticsPreferences

    override fun statisticsTracker(): StatisticsTracker = statisticsTracker

    override fun propertyTracker(): PropertyTracker = propertyTracker

    override fun appsFlyer(): AppsFlyer = appsFlyer

    override fun firebaseTracker(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    override fun flagrAbTestRepository(): AbTestRepository = flagrAbTestRepository

    companion object {
        private lateinit var instance: BaseAnalyticsComponent

        /** Calling it again replaces the component. */
        fun init(
            dependencies: BaseAnalyticsDependencies,
            baseAnalyticsModule: BaseAnalyticsModule,
            appsFlyer: AppsFlyer,
            flagrAbTestRepository: AbTestRepository,
        ) {
            instance = BaseAnalyticsComponent(dependencies, baseAnalyticsModule, appsFlyer, flagrAbTestRepository)
        }

        /** Throws if [init] has not run yet. */
        fun get(): BaseAnalyticsApi = instance
    }
}
