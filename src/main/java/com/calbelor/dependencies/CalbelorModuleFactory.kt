package com.calbelor.dependencies

import com.calbelor.analytics.di.BaseAnalyticsModule
import com.calbelor.api.di.NetworkModule
import com.calbelor.sdk.di.CalbelorSdkModule
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixdelia.core.shortener.UrlShortener
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import okhttp3.Interceptor
import ru.cyvatix.abtests.AbTestRepository

/**
 * Makes the modules that [CalbelorDependencies] hands to the analytics, network and SDK
 * components, so that a host can replace how they are made.
 */
interface CalbelorModuleFactory {

    fun baseAnalyticsModule(
        firebaseAnalytics: FirebaseAnalytics?,
        ltvOptimizerABTestRepository: AbTestRepository?,
        firebaseABTestRepository: AbTestRepository?,
        propertyTracker: PropertyTracker?,
        statisticsTracker: StatisticsTracker,
        remoteConfig: RemoteConfig,
    ): BaseAnalyticsModule

    fun networkModule(urlShortener: UrlShortener?, monitoringInterceptor: Interceptor?): NetworkModule

    fun calbelorSdkModule(): CalbelorSdkModule
}

/** The modules as they are: the trackers, shortener and interceptor that the host passes. */
class DefaultCalbelorModuleFactory : CalbelorModuleFactory {

    override fun baseAnalyticsModule(
        firebaseAnalytics: FirebaseAnalytics?,
        ltvOptimizerABTestRepository: AbTestRepository?,
        firebaseABTestRepository: AbTestRepository?,
        propertyTracker: PropertyTracker?,
        statisticsTracker: StatisticsTracker,
        remoteConfig: RemoteConfig,
    ) = BaseAnalyticsModule(statisticsTracker, propertyTracker)

    override fun networkModule(urlShortener: UrlShortener?, monitoringInterceptor: Interceptor?) =
        NetworkModule(urlShortener, monitoringInterceptor)

    override fun calbelorSdkModule() = CalbelorSdkModule()
}
