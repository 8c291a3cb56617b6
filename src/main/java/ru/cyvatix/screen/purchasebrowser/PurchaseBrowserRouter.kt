/*
 * Turns the presenter's requests into calls on the activity held by the activity provider. Closing
 * finishes that activity, and sharing opens a chooser from it. Both have no effect when the
 * provider holds no activity.
 */
package ru.cyvatix.screen.purchasebrowser

import android.content.Intent
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.success.PaymentSuccessRouter
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.ticket.TicketMailRouter

/** Leaves the purchase browser and shares what it shows. */
class PurchaseBrowserRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val ticketMailRouter: TicketMailRouter,
    private val authRouter: AuthRouter,
    private val paymentSuccessRouter: PaymentSuccessRouter
) {

    /** Closes the browser's activity. */
    fun close() {
        activityProvider.activity?.finish()
    }

    /** The system's share sheet with [url]. */
    fun shareUrl(url: String) {
        // The link travels as plain text in EXTRA_TEXT.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        // createChooser with a null title makes the system ask which app to use each time, rather
        // than going to a default.
        activityProvider.activity?.startActivity(Intent.createChooser(intent, null))
    }
}
