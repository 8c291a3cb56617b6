package com.calbelor.app

import android.app.Application
import android.content.res.Resources
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker

/**
 * The app-wide objects of the hotels side, handed to every dependency component it builds.
 * No getter returns null.
 */
interface ApplicationApi {

    fun application(): Application

    fun resources(): Resources

    fun buildInfo(): BuildInfo

    /** versionName of the installed package; empty when it has none. */
    fun appVersion(): String

    fun appVersionCode(): Int

    fun appPreferences(): AppPreferences

    fun appRouter(): AppRouter

    fun mrButler(): MrButler

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun dynamicLinks(): DynamicLinks

    /** Values of the app's main remote config. */
    fun remoteConfigRepository(): HlRemoteConfigRepository

    /** The same values read from the standalone (Flagr) config; not interchangeable with [remoteConfigRepository]. */
    fun flagrRemoteConfigRepository(): HlRemoteConfigRepository

    /** Times the app's operations (the main screen starts the hotels tab's trace, its root ends it). */
    fun performanceTracker(): PerformanceTracker
}
