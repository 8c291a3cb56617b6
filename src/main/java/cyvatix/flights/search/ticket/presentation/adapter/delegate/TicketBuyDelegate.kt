/*
 * Shows a static buy-ticket row whose button forwards taps to TicketBuyItemListener.onBuyClicked.
 * The item carries nothing to display, so binding is a no-op and the click handler is attached
 * once when the holder is created.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketBuyItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.synthetic.main.item_ticket_buy.view.*

class TicketBuyDelegate(
    val listener: TicketBuyItemListener
) : AbsListItemAdapterDelegate<TicketBuyItem, TicketItem, TicketBuyDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketBuyItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_buy, parent, false))

    // No fields of the item are read; every TicketBuyItem looks the same, so recycled holders need
    // no reset.
    override fun onBindViewHolder(item: TicketBuyItem, viewHolder: ViewHolder, payloads: MutableList<Any>) = Unit

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Set at creation rather than per bind, so the same handler serves every item the
            // holder is recycled for.
            itemView.buyTicketButton.onSafeClick { listener.onBuyClicked() }
        }
    }

    interface TicketBuyItemListener {
        fun onBuyClicked()
    }
}
