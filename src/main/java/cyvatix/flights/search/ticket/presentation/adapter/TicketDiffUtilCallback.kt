package cyvatix.flights.search.ticket.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem

/**
 * Rows are the same row when they are of one kind (a flight also at the same place of the
 * itinerary); their contents are the same when the items are equal.
 */
class TicketDiffUtilCallback(
    private val oldItems: List<TicketItem>,
    private val newItems: List<TicketItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        if (old is TicketSegmentFlightItem && new is TicketSegmentFlightItem) {
            return old.segmentIndex == new.segmentIndex && old.flightIndex == new.flightIndex
        }
        return old.javaClass == new.javaClass
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
