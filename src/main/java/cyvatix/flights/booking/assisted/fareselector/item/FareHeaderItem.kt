/*
 * Binds the header row of one fare in the fare selector list. The name view is filled from a
 * format string, and the price view from the fare's selected flag and price difference.
 */
package cyvatix.flights.booking.assisted.fareselector.item

import android.widget.TextView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import cyvatix.flights.booking.assisted.util.format
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * A fare's name and what it costs against the selected fare ("selected" on the selected one).
 */
class FareHeaderItem(private val fare: FareModel) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_fare_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val resources = viewHolder.containerView.resources
        viewHolder.containerView.findViewById<TextView>(R.id.nameView).text =
            resources.getString(R.string.assisted_booking_fare_name_format, fare.name)
        // Selected wins over price. A negative difference is shown through format alone, while
        // zero or more gets a plus, so a fare whose value is 0 shows a plus before the formatted
        // price.
        viewHolder.containerView.findViewById<TextView>(R.id.priceView).text = when {
            fare.selected -> resources.getString(R.string.assisted_booking_fare_selected)
            fare.priceDifference.value < 0 -> fare.priceDifference.format()
            else -> "+ ${fare.priceDifference.format()}"
        }
    }
}
