package cyvatix.flights.search.ticket.data.repository

import cyvatix.flights.search.ticket.data.datasource.CurrentTicketDataSource
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource
import cyvatix.flights.search.ticket.domain.model.TicketData
import cyvatix.flights.search.ticket.domain.model.TicketOfferType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The screen's current ticket: [changeCurrentTicket] follows the ticket of a sign in the source,
 * so each update of the search replaces the current ticket; the offer type the user picked stays
 * while the sign stays.
 */
class TicketDataRepository(
    private val ticketDataSource: TicketDataSource,
    private val currentTicketDataSource: CurrentTicketDataSource,
) {

    private var following: Disposable? = null

    val currentTicket: TicketData? get() = currentTicketDataSource.get()

    fun observeCurrentTicket(): Observable<TicketData> = currentTicketDataSource.observe()

    @Synchronized
    fun changeCurrentTicket(sign: String) {
        following?.dispose()
        following = ticketDataSource.observe(sign).subscribe { ticket ->
            val previous = currentTicketDataSource.get()
            currentTicketDataSource.set(
                if (previous != null && previous.sign == ticket.sign) {
                    ticket.copy(selectedOfferType = previous.selectedOfferType)
                } else {
                    ticket
                }
            )
        }
    }

    fun selectOfferType(offerType: TicketOfferType) {
        val ticket = currentTicketDataSource.get() ?: return
        currentTicketDataSource.set(ticket.copy(selectedOfferType = offerType))
    }
}
