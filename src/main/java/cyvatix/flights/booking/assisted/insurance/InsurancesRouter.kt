/*
 * Turns the insurances step's navigation requests into actions. The terms link goes to whatever
 * activity handles a view intent for it, and each forward step hands a freshly created fragment to
 * the shared AppRouter.
 */
package cyvatix.flights.booking.assisted.insurance

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.payment.PaymentFragment
import cyvatix.flights.booking.assisted.services.ServicesFragment

/** Where the insurances step leads: an insurance's terms, then services or payment. */
class InsurancesRouter(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider,
) {

    /** The insurance's full terms in the device's browser. */
    fun openInsuranceInfo(infoLink: String) {
        // With no current activity there is nothing to start an intent from, so the request is
        // dropped without any message.
        val activity = appRouter.activity ?: return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(infoLink)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                stringProvider.getString(R.string.assisted_booking_insurance_failed_open_info_link),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    fun openServicesScreen() {
        appRouter.openScreen(ServicesFragment.create())
    }

    fun openPaymentScreen() {
        appRouter.openScreen(PaymentFragment.create())
    }
}
