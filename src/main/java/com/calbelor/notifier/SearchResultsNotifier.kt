package com.calbelor.notifier

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.analytics.search.SearchAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.R
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.utils.AppForegroundStateProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Tells the user that a hotel search has its results while the app is in the background: between
 * [start] and [stop] it watches the search stream and, each time a search reaches its results with
 * no activity started, posts a notification that brings the app back and reports it to search
 * analytics. [searchAnalyticsData] is part of its graph but is not read here.
 */
class SearchResultsNotifier @Suppress("UNUSED_PARAMETER") constructor(
    private val application: Application,
    private val searchRepository: SearchRepository,
    private val appForegroundStateProvider: AppForegroundStateProvider,
    private val stringProvider: StringProvider,
    private val rxSchedulers: RxSchedulers,
    private val searchAnalytics: SearchAnalytics,
    searchAnalyticsData: SearchAnalyticsData,
) {

    private var subscription: Disposable? = null

    /** Does nothing while already started. */
    fun start() {
        if (subscription?.isDisposed == false) return
        subscription = searchRepository.searchStream
            // Only the switch into results counts, so later updates of the same results are quiet.
            .map { search -> Search.Results::class.java.isInstance(search) }
            .distinctUntilChanged()
            .filter { hasResults -> hasResults }
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { if (!appForegroundStateProvider.isInForeground()) notifySearchFinished() },
                { error -> Timber.w(error) }
            )
    }

    fun stop() {
        subscription?.dispose()
        subscription = null
    }

    private fun notifySearchFinished() {
        val notificationManager = NotificationManagerCompat.from(application)
        if (!notificationManager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    stringProvider.getString(R.string.hl_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val notification = NotificationCompat.Builder(application, CHANNEL_ID)
            .setSmallIcon(R.drawable.hl_ic_notification)
            .setContentTitle(stringProvider.getString(R.string.hl_hotels_search_finished))
            .setContentText(stringProvider.getString(R.string.hl_search_finished_notif_body))
            .setAutoCancel(true)
            .apply { createContentIntent()?.let { setContentIntent(it) } }
            .build()
        notificationManager.notify(NOTIFICATION_ID, notification)
        searchAnalytics.sendNotificationSendEvent()
    }

    /** Opens the app as the launcher would, marked so that launch tracking counts a notification. */
    private fun createContentIntent(): PendingIntent? {
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: return null
        intent.putExtra(EXTRA_LAUNCH_SOURCE, AppAnalyticsInteractor.SOURCE_NOTIFICATION)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getActivity(application, NOTIFICATION_ID, intent, flags)
    }

    companion object {
        /** A launch source (see AppAnalyticsInteractor) put on the intents this notifier starts. */
        const val EXTRA_LAUNCH_SOURCE = "com.calbelor.notifier.LAUNCH_SOURCE"

        private const val CHANNEL_ID = "calbelor_search_results"
        private const val NOTIFICATION_ID = 0x48_4C
    }
}
