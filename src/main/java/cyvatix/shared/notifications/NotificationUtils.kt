package cyvatix.shared.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Helpers for the notifications the app posts to the status bar.
 */
class NotificationUtils(context: Context) {

    private val notificationManager = NotificationManagerCompat.from(context.applicationContext)

    /**
     * Removes the notification posted with [id]. Id 0 means that no notification is shown, so
     * nothing is cancelled for it.
     */
    fun dismissNotification(id: Int) {
        if (id != 0) notificationManager.cancel(id)
    }
}
