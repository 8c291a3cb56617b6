/*
 * Draws a segment header whose one title view is filled from the segment format string, with the
 * departure city passed before the arrival city.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.item

import android.widget.TextView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.model.SegmentInfoModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The route of a segment above its baggage, e.g. "Moscow — Istanbul".
 */
class AdditionalBaggageSegmentHeaderItem(private val segment: SegmentInfoModel) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_additional_baggage_segment_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The arguments follow the format's placeholders, not the field order of SegmentInfoModel,
        // where arrival comes first.
        viewHolder.containerView.findViewById<TextView>(R.id.titleView).text =
            viewHolder.containerView.resources.getString(
                R.string.assisted_booking_additional_baggage_segment_format,
                segment.departureCity,
                segment.arrivalCity,
            )
    }
}
