package com.calbelor.analytics.app.di

import android.app.Application
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.di.NetworkKeysBinder
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.utils.BuildInfo
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import javax.inject.Named

/**
 * What [AppAnalyticsComponent] needs from the application, base analytics, profile and network
 * keys components.
 */
interface AppAnalyticsDependencies {

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun propertyTracker(): PropertyTracker

    fun statisticsTracker(): StatisticsTracker

    fun analyticsPreferences(): AnalyticsPreferences

    fun appPreferences(): AppPreferences

    fun dynamicLinks(): DynamicLinks

    fun profilePreferences(): ProfilePreferences

    fun appVersionCode(): Int

    fun appVersionName(): String

    /** The hotels API host. */
    @Named(NetworkKeysBinder.HOST)
    fun host(): String

    fun hlRemoteConfigRepository(): HlRemoteConfigRepository

    /** The token that identifies this installation to the hotels API. */
    @Named(NetworkKeysBinder.LOG_TOKEN)
    fun token(): String
}
