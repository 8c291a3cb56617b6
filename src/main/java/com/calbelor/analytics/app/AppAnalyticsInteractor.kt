package com.calbelor.analytics.app

import android.app.Application
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.utils.BuildInfo
import cyvatix.common.statistics.propertytracker.params.ConversionParams
import org.threeten.bp.LocalDateTime

/**
 * Turns app launches and the install attribution into app analytics: it keeps the stored launch
 * state (first launch, first session, app type) up to date and fills [AppAnalyticsData] with the
 * launch facts later events carry. [application], [appPreferences] and [dynamicLinks] are part of
 * its graph but nothing here reads them yet.
 */
class AppAnalyticsInteractor @Suppress("UNUSED_PARAMETER") constructor(
    private val appAnalytics: AppAnalytics,
    private val appAnalyticsData: AppAnalyticsData,
    private val analyticsPreferences: AnalyticsPreferences,
    application: Application,
    appPreferences: AppPreferences,
    private val buildInfo: BuildInfo,
    dynamicLinks: DynamicLinks,
    private val profilePreferences: ProfilePreferences,
    private val appVersionCode: Int,
    private val appVersionName: String,
    private val host: String,
    private val hlRemoteConfigRepository: HlRemoteConfigRepository,
    private val token: String,
) {

    /**
     * Records a launch from [source] (one of the SOURCE_ constants) with the [deeplink] it carried.
     * The launch facts and stored state are always updated; the launch event is sent only when
     * [sendEvent] is set, so a launch of the host app can be noted without reporting it as a
     * hotels launch.
     */
    fun trackLaunch(source: String, deeplink: String?, sendEvent: Boolean) {
        val firstLaunch = analyticsPreferences.firstLaunch.get()
        if (firstLaunch) {
            analyticsPreferences.firstSessionDate.set(LocalDateTime.now())
        }
        analyticsPreferences.appType.set(buildInfo.appType)
        analyticsPreferences.appBuildType.set(if (buildInfo.debug) BUILD_TYPE_DEBUG else BUILD_TYPE_RELEASE)

        appAnalyticsData.mobileToken.set(token)
        appAnalyticsData.searchReferrer.set(source)

        if (!sendEvent) return
        appAnalytics.sendEvent(
            AppAnalyticsEvent.Launched(
                source = source,
                deeplink = deeplink,
                firstLaunch = firstLaunch,
                appVersionName = appVersionName,
                appVersionCode = appVersionCode,
                currency = profilePreferences.currency.get(),
                host = host,
                rateMode = hlRemoteConfigRepository.rateMode(),
            )
        )
        // Only a reported launch ends the first launch, so the first event says so.
        analyticsPreferences.firstLaunch.set(false)
    }

    /** Reports the install attribution once per installation; later deliveries are ignored. */
    fun onConversionReceived(params: ConversionParams) {
        if (analyticsPreferences.installTracked.get()) return
        appAnalytics.sendEvent(AppAnalyticsEvent.ConversionReceived(params))
        analyticsPreferences.installTracked.set(true)
    }

    companion object {
        /** A new hotels session starts when this long (30 minutes, in ms) has passed since the last. */
        const val LAUNCH_TIME_PERIOD: Long = 30 * 60 * 1000L

        const val SOURCE_LAUNCHER = "launcher"
        const val SOURCE_DEEPLINK = "deeplink"
        const val SOURCE_NOTIFICATION = "notification"
        const val SOURCE_APP = "app"

        private const val BUILD_TYPE_DEBUG = "debug"
        private const val BUILD_TYPE_RELEASE = "release"
    }
}
