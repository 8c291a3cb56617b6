/*
 * Turns the payment step's two moments into AssistedBookingStatistics events. One reports that the
 * page was shown and where it was reached from. The other reports the pay press, with the detected
 * payment system and the extras sent.
 */
package cyvatix.flights.booking.assisted.payment.statistics

import cyvatix.flights.booking.assisted.domain.model.PaymentSystem
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.PaymentPageShownEvent
import cyvatix.flights.booking.assisted.statistics.event.PaymentPageSubmitEvent
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource

/** What the payment step reports: the page shown (after which page) and the pay press. */
class PaymentStatistics(private val assistedBookingStatistics: AssistedBookingStatistics) {

    internal fun trackPaymentPageShown(source: PageShownSource, previousPage: Page) {
        assistedBookingStatistics.trackEvent(PaymentPageShownEvent(source, previousPage))
    }

    /**
     * paymentSystem may be null, which is what PaymentSystemMapper returns for an unrecognised
     * number, and it is passed on unchanged.
     */
    internal fun trackPaymentPageSubmit(paymentSystem: PaymentSystem?, selectedSsr: List<Ssr>) {
        assistedBookingStatistics.trackEvent(PaymentPageSubmitEvent(paymentSystem, selectedSsr))
    }
}
