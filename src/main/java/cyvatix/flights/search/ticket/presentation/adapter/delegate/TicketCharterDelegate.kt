/*
 * Shows a static charter row that reports a tap anywhere on it through
 * TicketDetailsCharterItemListener.onCharterClicked. The layout is inflated with no view lookups,
 * and binding reads nothing from the item.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketCharterItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class TicketCharterDelegate(
    val listener: TicketDetailsCharterItemListener
) : AbsListItemAdapterDelegate<TicketCharterItem, TicketItem, TicketCharterDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketCharterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_charter, parent, false))

    /**
     * Bind does nothing, since the row has no item-dependent content to refresh after recycling.
     */
    override fun onBindViewHolder(item: TicketCharterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) = Unit

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // The click is attached to the whole row once, at creation, and stays for every item
            // the holder shows.
            itemView.onSafeClick { listener.onCharterClicked() }
        }
    }

    interface TicketDetailsCharterItemListener {
        fun onCharterClicked()
    }
}
