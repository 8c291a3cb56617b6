/*
 * Renders the title row of a ticket details list. The delegate claims TicketTitleItem entries from
 * a TicketItem list and inflates the segment header layout for them. Its ViewHolder then writes
 * origin and destination into the cities header, and shows the duration only when it is positive.
 */
package cyvatix.flights.booking.assisted.ticket.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.ticket.model.TicketItem
import cyvatix.flights.booking.assisted.ticket.model.TicketTitleItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_assisted_booking_ticket_details_segment_header.*
import ru.cyvatix.utils.StringUtils

class TicketTitleDelegate : AbsListItemAdapterDelegate<TicketTitleItem, TicketItem, TicketTitleDelegate.ViewHolder>() {

    /**
     * Matches by type alone, so every TicketTitleItem is drawn here, whatever its position or the
     * rest of the list.
     */
    public override fun isForViewType(item: TicketItem, items: List<TicketItem>, position: Int) = item is TicketTitleItem

    public override fun onBindViewHolder(item: TicketTitleItem, viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    public override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_assisted_booking_ticket_details_segment_header, parent, false)
        )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

        override val containerView: View = itemView

        private val context = itemView.context

        fun bind(item: TicketTitleItem) {
            // Origin and destination fill the two slots of the en-dash range string resource.
            tvCitiesHeader.text = context.getString(
                R.string.range_template_en_dash,
                item.origin,
                item.destination
            )
            when {
                // Visibility is set in both branches because a recycled holder keeps the state
                // from its last item. A duration of 0 or less hides the view.
                item.duration > 0 -> {
                    tvDurationHeader.isVisible = true
                    tvDurationHeader.text = StringUtils.getDurationString(context, item.duration)
                }
                else -> {
                    tvDurationHeader.isVisible = false
                }
            }
        }
    }
}
