/*
 * Draws the change between two flights: a title with the city and airport code, the ground time,
 * and a stack of hint lines built from the item's hints. Each bind rebuilds the hints from
 * scratch. Only clickable hints report taps to the Listener, passing the whole layover item
 * together with the hint.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentLayoverItem
import cyvatix.flights.search.ticket.presentation.util.formatDuration
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_segment_layover.*

class TicketSegmentLayoverDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<TicketSegmentLayoverItem, TicketItem, TicketSegmentLayoverDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketSegmentLayoverItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_segment_layover, parent, false))

    override fun onBindViewHolder(item: TicketSegmentLayoverItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TicketSegmentLayoverItem) {
            val resources = containerView.resources
            // The city and code fill the city pattern first, and that text then fills the layover
            // title.
            titleText.text = resources.getString(
                R.string.ticket_layover_title,
                resources.getString(R.string.ticket_layover_city_pattern, item.cityName, item.airportCode),
            )
            // duration is in minutes and is formatted with the ground (not flight) duration
            // strings.
            transferDurationText.text = resources.formatDuration(
                item.duration,
                R.string.ticket_duration_ground_long,
                R.string.ticket_duration_ground_short,
            )
            // Old hint views are dropped first, or a recycled row would keep the previous
            // layover's hints.
            hintContainer.removeAllViews()
            item.hints.forEach { hint ->
                hintContainer.addView(
                    TextView(containerView.context).apply {
                        // formatArgs are spread as the string's format arguments; an empty list
                        // passes none.
                        text = resources.getString(hint.textRes, *hint.formatArgs.toTypedArray())
                        // A colour is set only for warning hints; the others keep the TextView's
                        // default colour.
                        hint.colorRes?.let { setTextColor(ContextCompat.getColor(context, it)) }
                        // Hints that are not clickable get no click handler at all.
                        if (hint.isClickable) onSafeClick { listener.onLayoverHintClicked(item, hint) }
                    }
                )
            }
        }
    }

    interface Listener {
        fun onLayoverHintClicked(layover: TicketSegmentLayoverItem, hint: TicketSegmentLayoverItem.Hint)
    }
}
