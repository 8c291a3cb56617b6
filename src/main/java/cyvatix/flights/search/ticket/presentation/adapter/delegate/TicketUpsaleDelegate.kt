/*
 * Renders the block of faster, pricier tickets. The delegate claims TicketUpsalesItem rows. Each
 * bind rebuilds one child row per upsale inside itineraryView and wires that row's tap to the
 * Listener, passing the upsale's ticket sign. The holder is an inner class so its rows can reach
 * the listener given to the delegate.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketUpsalesItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_upsale_block.*

/**
 * The block of similar tickets that cost a little more and fly shorter; a tap opens that ticket.
 */
class TicketUpsaleDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<TicketUpsalesItem, TicketItem, TicketUpsaleDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketUpsalesItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_upsale_block, parent, false))

    override fun onBindViewHolder(item: TicketUpsalesItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TicketUpsalesItem) {
            // Clearing first matters because holders are recycled: a holder that showed three rows
            // and is bound to an item with two upsales would otherwise show five.
            itineraryView.removeAllViews()
            val inflater = LayoutInflater.from(containerView.context)
            item.upsales.forEach { upsale ->
                val row = inflater.inflate(R.layout.view_ticket_upsale, itineraryView, false)
                row.findViewById<TextView>(R.id.tvFlightDuration).text = upsale.durationDelta
                row.findViewById<TextView>(R.id.tvPriceDelta).text = upsale.priceDelta
                // The lambda captures this upsale's sign, so each row opens its own ticket.
                row.onSafeClick { listener.onUpsaleItemClicked(upsale.ticketSign) }
                itineraryView.addView(row)
            }
        }
    }

    interface Listener {
        fun onUpsaleItemClicked(ticketSign: String)
    }
}
