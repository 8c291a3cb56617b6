package cyvatix.flights.booking.assisted.pricechange

import androidx.lifecycle.ViewModel
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel

/**
 * Asks the user to accept a higher ticket price. Accepting tells the step that met it to go on
 * (ticketPriceChangeConfirmationResult) and closes the alert; declining leaves the flow.
 */
class TicketPriceIncreasedViewModel(
    private val router: TicketPriceIncreasedRouter,
    private val statistics: TicketPriceIncreasedStatistics,
    val priceChangeInfo: TicketPriceChangeModel,
) : ViewModel() {

    fun onContinueClicked() {
        router.close()
        publishTicketPriceChangeConfirmed(TicketPriceChangeConfirmed(priceChangeInfo))
    }

    fun onDeclineClicked() {
        statistics.trackPriceIncreaseDeclined(priceChangeInfo.bookingStep)
        router.exitAssistedBooking()
    }
}
