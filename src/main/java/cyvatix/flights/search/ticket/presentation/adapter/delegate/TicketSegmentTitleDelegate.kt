/*
 * Renders a direction's title row in the ticket list. The adapter-delegates library calls
 * isForViewType to find the delegate that owns an item, inflates the header layout once per
 * holder, and hands each TicketSegmentTitleItem to the holder's bind. bind fills the title from
 * the two cities and formats the flight duration through formatDuration, which is given a long and
 * a short duration string.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentTitleItem
import cyvatix.flights.search.ticket.presentation.util.formatDuration
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_segment_header.*

class TicketSegmentTitleDelegate :
    AbsListItemAdapterDelegate<TicketSegmentTitleItem, TicketItem, TicketSegmentTitleDelegate.ViewHolder>() {

    // The match is by runtime type only, so every TicketSegmentTitleItem lands here, whatever its
    // position.
    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketSegmentTitleItem

    // attachToRoot is false because RecyclerView attaches the row view itself.
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_segment_header, parent, false))

    override fun onBindViewHolder(item: TicketSegmentTitleItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TicketSegmentTitleItem) {
            val resources = containerView.resources
            // Both cities go into one template string, so their order and the dash between them
            // come from resources.
            titleText.text = resources.getString(R.string.range_template_em_dash, item.originCity, item.destinationCity)
            durationTextView.text = resources.formatDuration(
                item.duration,
                R.string.ticket_duration_flight_long,
                R.string.ticket_duration_flight_short,
            )
        }
    }
}
