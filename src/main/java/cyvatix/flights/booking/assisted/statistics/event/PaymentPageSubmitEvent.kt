/*
 * Builds the analytics event fired when the payment page is submitted, flagged as
 * service-affecting and tagged for Snowplow as submit/payment/page. The payload holds the chosen
 * payment system's name, or null when none was chosen, and the selected SSRs encoded as a JSON
 * array of SsrParams, so an empty selection gives [].
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.domain.model.PaymentSystem
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.statistics.internal.mapper.SsrParamsMapper
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class PaymentPageSubmitEvent(
    paymentSystem: PaymentSystem?,
    selectedSsr: List<Ssr>,
) : AssistedBookingEvent(
    isServiceAffecting = true,
    payload = mapOf(
        "payment_system" to paymentSystem?.serializedName(),
        "selected_ssr" to Json.encodeToString(selectedSsr.map(SsrParamsMapper::SsrParams)),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        objectA = "submit",
        objectB = "payment",
        objectC = "page",
    ),
) {

    private companion object {

        /**
         * Maps each payment system to the lowercase name sent in the payload; the when has no else
         * branch, so any new PaymentSystem entry must be named here before this compiles.
         */
        private fun PaymentSystem.serializedName(): String = when (this) {
            PaymentSystem.VISA -> "visa"
            PaymentSystem.AMERICAN_EXPRESS -> "american_express"
            PaymentSystem.DANKORT -> "dankort"
            PaymentSystem.DINERS_CLUB -> "diners_club"
            PaymentSystem.DISCOVER -> "discover"
            PaymentSystem.JCB -> "jcb"
            PaymentSystem.MAESTRO -> "maestro"
            PaymentSystem.MASTER_CARD -> "master_card"
            PaymentSystem.VISA_ELECTRON -> "visa_electron"
            PaymentSystem.MIR -> "mir"
            PaymentSystem.UNION_PAY -> "union_pay"
            PaymentSystem.RU_PAY -> "ru_pay"
        }
    }
}
