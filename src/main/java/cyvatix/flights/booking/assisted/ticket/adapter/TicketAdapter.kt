/*
 * Feeds a flat list of ticket rows to a RecyclerView, handing each row to one of three registered
 * delegates that claims it by type: title, flight or layover.
 */
package cyvatix.flights.booking.assisted.ticket.adapter

import cyvatix.flights.booking.assisted.ticket.adapter.delegate.TicketFlightDelegate
import cyvatix.flights.booking.assisted.ticket.adapter.delegate.TicketLayoverDelegate
import cyvatix.flights.booking.assisted.ticket.adapter.delegate.TicketTitleDelegate
import cyvatix.flights.booking.assisted.ticket.model.TicketItem

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

internal class TicketAdapter : ListDelegationAdapter<List<TicketItem>>() {

    init {
        delegatesManager
            .addDelegate(TicketTitleDelegate())
            .addDelegate(TicketFlightDelegate())
            .addDelegate(TicketLayoverDelegate())

        // Starts with an empty list until setItems supplies rows.
        items = emptyList()
    }

    override fun setItems(items: List<TicketItem>) {
        this.items = items
        // Redraws every row, because the new list replaces the old one wholesale with no diffing.
        notifyDataSetChanged()
    }
}
