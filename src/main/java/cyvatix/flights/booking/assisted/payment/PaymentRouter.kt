package cyvatix.flights.booking.assisted.payment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsFragment
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDSecureVerificationParams
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDsFragment
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator

/** Where the payment screen leads: the order's details, the bank's 3-D Secure page, the paid booking, the agency's terms. */
class PaymentRouter(
    private val appRouter: AppRouter,
    private val paymentSuccessNavigator: PaymentSuccessNavigator,
    private val stringProvider: StringProvider,
) {

    fun openThreeDSecureVerification(params: ThreeDSecureVerificationParams) {
        appRouter.openScreen(ThreeDsFragment.create(params))
    }

    /** Over this screen, so the card form keeps what was typed. */
    fun openOrderDetails() {
        appRouter.openOverlay(OrderDetailsFragment.create())
    }

    fun openPaymentSuccess(model: PaymentSuccessModel) {
        paymentSuccessNavigator.openPaymentSuccess(model)
    }

    /** The agency's terms of sale in the device's browser. */
    fun openLegalPage(url: String) {
        val activity = appRouter.activity ?: return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, stringProvider.getString(R.string.payment_failed_open_legal_page), Toast.LENGTH_SHORT).show()
        }
    }
}
