package ru.cyvatix.screen.ticket

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.base.R
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.toast.Toasts

/**
 * Opens the user's mail app with a letter about a ticket (from the ticket screen and the purchase
 * browser); with no mail app, a toast says so.
 */
class TicketMailRouter(
    private val application: Application,
    private val activityProvider: BaseActivityProvider,
    private val statisticsTracker: StatisticsTracker,
) {

    object TicketMailOpened : StatisticsEvent()

    /** [address] null: the user picks the recipient in the mail app. */
    fun openMail(subject: String, text: String, address: String? = null) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        if (address != null) intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        val chooser = Intent.createChooser(intent, application.getString(R.string.label_choose_mail_app))
        val activity = activityProvider.activity
        try {
            if (activity != null) {
                activity.startActivity(chooser)
            } else {
                application.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            statisticsTracker.trackEvent(TicketMailOpened, mapOf(StatisticsParam.CustomParam("subject") to subject))
        } catch (e: ActivityNotFoundException) {
            Toasts.showUnknownError(activity ?: application, e)
        }
    }
}
