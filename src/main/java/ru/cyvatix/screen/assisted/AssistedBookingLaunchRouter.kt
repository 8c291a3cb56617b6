/*
 * Sends the user from the launch screen either to the native assisted booking activity or to the
 * purchase page in the in-app browser. In both cases it then closes the launch screen through
 * AppRouter.back. Both open methods do nothing when the router has no current activity.
 */
package ru.cyvatix.screen.assisted

import android.content.Intent

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import ru.cyvatix.base.R
import ru.cyvatix.screen.browser.BrowserActivity

class AssistedBookingLaunchRouter(private val appRouter: AppRouter) {
    fun openAssistedBookingScreen(initParams: AssistedBookingInitParams, onError: (Throwable) -> Unit) {
        appRouter.activity?.let { activity ->
            try {
                val intent = Intent(activity, AssistedBookingActivity::class.java)
                // Serializes the params to a JSON string under this extra key.
                intent.putExtra("assisted_booking_init_params", Json.encodeToString(initParams))
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
                // Runs only after the start succeeds. Any throwable from the lines above goes to
                // onError instead of propagating.
                close()
            } catch (error: Throwable) {
                onError(error)
            }
        }
    }

    fun redirectToWebAssistedBookingPage(initParams: AssistedBookingInitParams) {
        appRouter.activity?.let { activity ->
            BrowserActivity.createPurchaseBrowser(activity, initParams.buyInfo)
            close()
        }
    }

    fun close() {
        appRouter.back()
    }
}
