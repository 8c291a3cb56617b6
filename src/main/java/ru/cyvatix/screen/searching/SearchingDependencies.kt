/*
 * Supplies the searching screen with the SDK's search repository, rate-app tracking and store
 * routing, and the app name. An extension on BaseFragment builds the private implementation from
 * the fragment's app component. Each method returns a fresh value or object on every call, and
 * most of them read from that component when they are called.
 */
package ru.cyvatix.screen.searching

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.di.CalbelorSdkComponent
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.profile.RateAppRouter
import ru.cyvatix.screen.profile.RateAppStatistics
import ru.cyvatix.ui.fragment.BaseFragment
import timber.log.Timber

/**
 * What the searching screen takes from outside the app component.
 */
interface SearchingDependencies {

    /**
     * The search repository of the SDK, which this screen's graph takes from outside the app
     * component.
     */
    fun hlSearchRepository(): SearchRepository

    fun rateAppStatistics(): RateAppStatistics

    fun rateAppRouter(): RateAppRouter

    fun appName(): String
}

/** The searching screen's dependencies, from the app's graph. */
fun BaseFragment.searchingDependencies(): SearchingDependencies = AppSearchingDependencies(appComponent())

private class AppSearchingDependencies(private val appComponent: AppComponent) : SearchingDependencies {

    // Taken from the SDK's own component singleton, not from appComponent.
    override fun hlSearchRepository(): SearchRepository = CalbelorSdkComponent.get().searchRepository()

    // A new tracker object on each call. A like and a dislike both log the RateUs event, and the
    // "App Rate" parameter tells them apart, as good or bad.
    override fun rateAppStatistics(): RateAppStatistics = object : RateAppStatistics {

        override fun trackLikeEvent() = track("good")

        override fun trackDislikeEvent() = track("bad")

        private fun track(rate: String) {
            appComponent.statisticsTracker().trackEvent(
                event = StatisticsEvent.RateUs,
                extraParams = mapOf(StatisticsParam.CustomParam("App Rate") to rate)
            )
        }
    }

    override fun rateAppRouter(): RateAppRouter = object : RateAppRouter {

        override fun openStore() {
            // With no current activity there is nothing to start the store from, so the call does
            // nothing.
            val activity = appComponent.appRouter().activity ?: return
            // The market scheme with this app's own package name opens its page in a store app.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A device with no app for the market scheme throws here, and the failure is only
                // logged, so the tap does nothing.
                Timber.w(e)
            }
        }
    }

    override fun appName(): String = appComponent.appBuildInfo().appName
}
