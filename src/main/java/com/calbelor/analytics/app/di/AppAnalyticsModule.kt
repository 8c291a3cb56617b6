/*
 * Supplies the two bindings of the app analytics graph: an AppAnalyticsData made from nothing, and
 * an AppAnalytics built from that data plus the application, build info and both trackers that
 * AppAnalyticsDependencies offers.
 */
package com.calbelor.analytics.app.di

import android.app.Application
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.ixdelia.utils.BuildInfo
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import dagger.Module
import dagger.Provides

/**
 * Makes the app analytics data and sender; the component keeps one of each.
 */
@Module
class AppAnalyticsModule {

    /**
     * Takes no inputs, so each call yields a new holder in its default state.
     */
    @Provides
    fun provideAppAnalyticsData(): AppAnalyticsData = AppAnalyticsData()

    /**
     * Parameters follow the AppAnalytics constructor order; the data comes from the graph's
     * AppAnalyticsData binding, not from a call made here.
     */
    @Provides
    fun provideAppAnalytics(
        application: Application,
        buildInfo: BuildInfo,
        appAnalyticsData: AppAnalyticsData,
        propertyTracker: PropertyTracker,
        statisticsTracker: StatisticsTracker,
    ): AppAnalytics = AppAnalytics(application, buildInfo, appAnalyticsData, propertyTracker, statisticsTracker)
}
