/*
 * Shows a 3-D Secure verification page in the shared browser screen. It loads the URL from the
 * fragment arguments, with optional form-encoded POST data. The outcome is pushed into
 * threeDSecureVerificationResult: Submit when the web view reaches the expected redirect URL, and
 * Cancel on back press.
 */
package cyvatix.flights.booking.assisted.payment.threeds

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import cyvatix.common.util.urlEncode
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.library.android.argument.argument
import ru.cyvatix.screen.browser.BrowserFragment

class ThreeDsFragment : BrowserFragment() {

    var params: ThreeDSecureVerificationParams by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        url = params.url
        // Null or empty postParams send no body. Otherwise each pair becomes key=value with only
        // the value URL-encoded, and pairs are joined by &, so two entries give k1=v1&k2=v2.
        postData = params.postParams
            ?.takeIf { it.isNotEmpty() }
            ?.entries
            ?.joinToString("&") { "${it.key}=${it.value.urlEncode()}" }
            ?.toByteArray()
        // The lambda returns whether the redirect starts with params.redirectUrl, and only then
        // are Submit emitted and the router sent back. The cast requires the host activity to be
        // AssistedBookingActivity.
        onRedirect = { redirectUrl ->
            val isPaymentFinished = redirectUrl.startsWith(params.redirectUrl)
            if (isPaymentFinished) {
                threeDSecureVerificationResult.accept(ThreeDSecureVerificationResult.Submit)
                (lifecycleActivity as AssistedBookingActivity).component.appRouter.back()
            }
            isPaymentFinished
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Minimal initial scale plus single-column layout fits the verification page to the view
        // width.
        webView.setInitialScale(1)
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    }

    override fun onBackPressed(): Boolean {
        threeDSecureVerificationResult.accept(ThreeDSecureVerificationResult.Cancel)
        // Cancel is emitted on every back press, before false is returned to the base class.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun create(params: ThreeDSecureVerificationParams): ThreeDsFragment =
            ThreeDsFragment()
                .apply {
                    this.params = params
                }
    }

}
