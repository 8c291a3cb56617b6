/*
 * Adapter delegate for the restrictions row of the ticket list. isForViewType claims only
 * TicketRestrictionsItem, onCreateViewHolder inflates the row layout once per holder, and each
 * bind hands the item's restrictions to the informer view together with the listener's click
 * callback. The delegate keeps no state beyond the listener it is given.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketRestrictionsItem
import cyvatix.shared.travelrestrictions.informerview.RestrictionId
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_restrictions.*

/**
 * The travel restrictions informer (RestrictionInformerView): a row a restriction, its icon by how
 * strict it is; a tap opens its details.
 */
class TicketRestrictionsDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<TicketRestrictionsItem, TicketItem, TicketRestrictionsDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketRestrictionsItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_restrictions, parent, false))

    // Payloads are ignored, so every bind, even a partial one, redraws the whole informer.
    override fun onBindViewHolder(item: TicketRestrictionsItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TicketRestrictionsItem) {
            // The bound reference to onRestrictionClicked is passed on every bind, so a recycled
            // holder reports taps for the restrictions it shows now.
            informerView.setRestrictions(item.restrictions, listener::onRestrictionClicked)
        }
    }

    interface Listener {
        fun onRestrictionClicked(id: RestrictionId)
    }
}
