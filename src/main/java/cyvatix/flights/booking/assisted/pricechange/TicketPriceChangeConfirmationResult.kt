package cyvatix.flights.booking.assisted.pricechange

import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import io.reactivex.Observable

/**
 * The user accepted the higher price of [priceChangeInfo]; the step that met it goes on with it.
 */
data class TicketPriceChangeConfirmed(val priceChangeInfo: TicketPriceChangeModel)

private val ticketPriceChangeConfirmationRelay = PublishRelay.create<TicketPriceChangeConfirmed>()

/**
 * Every accepted price increase. A declined one emits nothing: declining leaves the flow.
 */
val ticketPriceChangeConfirmationResult: Observable<TicketPriceChangeConfirmed> =
    ticketPriceChangeConfirmationRelay.hide()

internal fun publishTicketPriceChangeConfirmed(confirmed: TicketPriceChangeConfirmed) {
    ticketPriceChangeConfirmationRelay.accept(confirmed)
}
