/*
 * Draws the direct flights schedule of one direction as a scrolling list of departure rows,
 * inflated by hand into flightsList on each bind. Each row shows a radio button, the time, and a
 * label chosen from the flight's selected and available flags and its price difference. Taps on
 * available, unselected rows and every scroll of the list go to the Listener with the schedule's
 * type, so the receiver knows which direction was used.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_segment_schedule.*

class TicketSegmentScheduleDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<TicketSegmentScheduleItem, TicketItem, TicketSegmentScheduleDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketSegmentScheduleItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_segment_schedule, parent, false))

    override fun onBindViewHolder(item: TicketSegmentScheduleItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TicketSegmentScheduleItem) {
            // Rows are not recycled: all previous rows are dropped and one view is inflated per
            // flight on every bind.
            flightsList.removeAllViews()
            val inflater = LayoutInflater.from(containerView.context)
            item.flights.forEachIndexed { position, flight ->
                val row = inflater.inflate(R.layout.item_ticket_segment_schedule_item, flightsList, false)
                val context = row.context
                // The radio button only mirrors the flags and has no listener of its own; taps are
                // handled on the whole row.
                row.findViewById<RadioButton>(R.id.radioButton).apply {
                    isChecked = flight.isSelected
                    isEnabled = flight.isAvailable
                }
                row.findViewById<TextView>(R.id.timeTextView).apply {
                    text = flight.time
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (flight.isSelected) R.color.ticket_details_schedule_item_selected_time else R.color.text_primary,
                        )
                    )
                }
                // Label priority is selected, then unavailable, then same price (a null delta),
                // then the delta itself. For example, a selected flight with delta "+500" still
                // shows the selected label.
                row.findViewById<TextView>(R.id.priceDiff).apply {
                    when {
                        flight.isSelected -> {
                            setText(R.string.ticket_details_schedule_item_selected)
                            setTextColor(ContextCompat.getColor(context, R.color.ticket_details_schedule_item_selected_label))
                        }
                        !flight.isAvailable -> {
                            setText(R.string.ticket_details_schedule_item_unavailable)
                            setTextColor(ContextCompat.getColor(context, R.color.ticket_details_schedule_item_unavailable))
                        }
                        flight.priceDelta == null -> {
                            setText(R.string.ticket_details_schedule_item_same_price)
                            setTextColor(ContextCompat.getColor(context, R.color.ticket_details_schedule_item_price_same))
                        }
                        else -> {
                            // priceDelta arrives as formatted text. A value starting with "+" gets
                            // the high-price colour, and any other value, such as "-300", gets the
                            // low-price one.
                            text = flight.priceDelta
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    if (flight.priceDelta.startsWith("+")) R.color.ticket_details_schedule_item_price_high
                                    else R.color.ticket_details_schedule_item_price_low,
                                )
                            )
                        }
                    }
                }
                // Selected and unavailable rows get no click handler, so taps on them report
                // nothing. position is the row's index in item.flights.
                if (flight.isAvailable && !flight.isSelected) {
                    row.onSafeClick { listener.onDirectScheduleFlightClick(flight.ticketSign, item.type, position) }
                }
                flightsList.addView(row)
            }
            // The scroll listener is replaced on each bind and fires on every scroll change, not
            // only the first, always with the bound item's type.
            flightsScroll.setOnScrollChangeListener { _, _, _, _, _ -> listener.onDirectScheduleScroll(item.type) }
        }
    }

    // type tells which direction's schedule the event came from. ticketSign names the ticket
    // behind the tapped departure.
    interface Listener {
        fun onDirectScheduleFlightClick(
            ticketSign: String,
            type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
            position: Int,
        )

        fun onDirectScheduleScroll(type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType)
    }
}
