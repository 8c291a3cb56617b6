/*
 * Adapter delegate that claims TicketViewModel rows in a list of result items. It inflates a
 * ticket card for each, hands the item's view state to the card on bind, and reports taps with the
 * ticket's sign and the row's current position.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.ticket.TicketView
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.TicketViewModel

/**
 * A ticket's card; a tap reports the ticket's sign.
 */
class TicketDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<TicketViewModel, ResultItem, TicketDelegate.ViewHolder>() {

    /**
     * Only the item's type decides the claim; position and the rest of the list are ignored.
     */
    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int) =
        item is TicketViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_result_ticket, parent, false))

    override fun onBindViewHolder(item: TicketViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.ticketView.setData(item.viewState)
        // The listener is replaced on every bind, so a recycled holder reports the ticket it now
        // shows. adapterPosition is read at tap time, so it follows later moves and can be
        // RecyclerView.NO_POSITION once the row is removed.
        holder.ticketView.onSafeClick { listener.onTicketClicked(item.ticket.sign, holder.adapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so binds reuse the card without another lookup.
         */
        val ticketView: TicketView = view.findViewById(R.id.ticketView)
    }

    interface Listener {
        fun onTicketClicked(ticketSign: String, position: Int)
    }
}
