package com.calbelor

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.deeplink.DeeplinkResolverInteractor
import com.calbelor.gates.GatesLogosPrefetcher
import com.calbelor.notifier.SearchResultsNotifier
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.SearchPreferences
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.appsflyer.AppsFlyer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * The hotels side's part of the host activity's lifecycle. While an activity is created it keeps
 * the screen facts of app analytics current, watches for searches finishing in the background,
 * loads the currency list early and reports the install attribution; it also tracks how the
 * hotels side was launched. The component keeps one delegate, so successive activities share it.
 * The synchronizers, location providers, gate logo prefetcher and the remaining preferences are
 * part of its graph but not used here.
 */
class CalbelorActivityDelegate @Suppress("UNUSED_PARAMETER") constructor(
    accountDataSynchronizer: AccountDataSynchronizer,
    appAnalytics: AppAnalytics,
    private val appAnalyticsData: AppAnalyticsData,
    private val appAnalyticsInteractor: AppAnalyticsInteractor,
    appPreferences: AppPreferences,
    appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val appsFlyer: AppsFlyer,
    private val currencyRepository: CurrencyRepository,
    private val deeplinkResolverInteractor: DeeplinkResolverInteractor,
    favoritesSynchronizer: FavoritesSynchronizer,
    gatesLogosPrefetcher: GatesLogosPrefetcher,
    lastKnownLocationProvider: LastKnownLocationProvider,
    nearestLocationsProvider: NearestLocationsProvider,
    profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    searchPreferences: SearchPreferences,
    private val searchResultsNotifier: SearchResultsNotifier,
) {

    private val disposables = CompositeDisposable()
    private var activity: Activity? = null

    fun onCreate(activity: Activity) {
        this.activity = activity
        updateScreenFacts(activity)
        searchResultsNotifier.start()

        // Price formatting converts only through currencies already loaded, so they are loaded now.
        currencyRepository.observeCurrencies()
            .subscribeOn(rxSchedulers.io())
            .subscribe({ }, { error -> Timber.w(error) })
            .addTo(disposables)

        // In an SDK build the install belongs to the host app, so its attribution is not ours.
        if (buildInfo.appType != BuildInfo.AppType.SDK) {
            appsFlyer.conversionParams()
                .observeOn(rxSchedulers.ui())
                .subscribe({ params -> appAnalyticsInteractor.onConversionReceived(params) }, { error -> Timber.w(error) })
                .addTo(disposables)
        }
    }

    /** The window may have changed size or split mode while the activity was paused. */
    fun onResume() {
        activity?.let { updateScreenFacts(it) }
    }

    /** Going back leaves the screen a launch led to, so later searches no longer count as from the launch. */
    fun onBackPressed() {
        appAnalyticsData.searchReferrer.set(AppAnalyticsInteractor.SOURCE_APP)
    }

    fun onDestroy() {
        disposables.clear()
        searchResultsNotifier.stop()
        activity = null
    }

    /**
     * Records how [intent] launched [activity]: from a search notification, a hotels deeplink, the
     * launcher or elsewhere in the app. With [sendEvent] false only the launch facts are kept and
     * no launch event goes out.
     */
    fun trackLaunchParams(activity: Activity, intent: Intent, sendEvent: Boolean = true) {
        updateScreenFacts(activity)
        val uri = intent.data
        val isHotelsDeeplink = deeplinkResolverInteractor.isHotelsDeeplink(uri)
        val source = intent.getStringExtra(SearchResultsNotifier.EXTRA_LAUNCH_SOURCE)
            ?: when {
                isHotelsDeeplink -> AppAnalyticsInteractor.SOURCE_DEEPLINK
                intent.action == Intent.ACTION_MAIN -> AppAnalyticsInteractor.SOURCE_LAUNCHER
                else -> AppAnalyticsInteractor.SOURCE_APP
            }
        appAnalyticsInteractor.trackLaunch(
            source = source,
            deeplink = uri?.takeIf { isHotelsDeeplink }?.toString(),
            sendEvent = sendEvent,
        )
    }

    private fun updateScreenFacts(activity: Activity) {
        appAnalyticsData.screenOrientation.data =
            activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        appAnalyticsData.splitView.set(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode)
    }
}
