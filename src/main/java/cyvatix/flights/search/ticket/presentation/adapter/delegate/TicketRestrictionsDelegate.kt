package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketRestrictionsItem
import cyvatix.shared.travelrestrictions.informerview.RestrictionId
import cyvatix.shared.travelrestrictions.informerview.RestrictionViewState
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_restrictions.*

/**
 * The travel restrictions informer: a line a restriction, coloured by how strict it is; a tap
 * opens its details.
 */
class TicketRestrictionsDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<TicketRestrictionsItem, TicketItem, TicketRestrictionsDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketRestrictionsItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_restrictions, parent, false))

    override fun onBindViewHolder(item: TicketRestrictionsItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TicketRestrictionsItem) {
            informerView.removeAllViews()
            val inflater = LayoutInflater.from(containerView.context)
            item.restrictions.forEach { restriction ->
                val row = inflater.inflate(R.layout.item_ticket_restriction_line, informerView, false)
                row.findViewById<TextView>(R.id.titleText).apply {
                    text = restriction.title
                    setTextColor(ContextCompat.getColor(context, restriction.type.colorRes))
                }
                row.findViewById<TextView>(R.id.subtitleText).apply {
                    text = restriction.description
                    isVisible = restriction.description != null
                }
                row.onSafeClick { listener.onRestrictionClicked(restriction.id) }
                informerView.addView(row)
            }
        }

        private val RestrictionViewState.Type.colorRes: Int
            get() = when (this) {
                RestrictionViewState.Type.ALLOWED -> R.color.text_primary
                RestrictionViewState.Type.WARNING -> R.color.ticket_details_transfer_travel_restrictions_transfer_hint
                RestrictionViewState.Type.FORBIDDEN -> R.color.red_500
            }
    }

    interface Listener {
        fun onRestrictionClicked(id: RestrictionId)
    }
}
