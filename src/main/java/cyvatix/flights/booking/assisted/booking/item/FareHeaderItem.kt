/*
 * A list item with a fixed layout whose name view is always set to the fare section title; it
 * takes no data and handles no clicks.
 */
package cyvatix.flights.booking.assisted.booking.item

import cyvatix.flights.booking.assisted.R

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Static header of the fare section.
 */
internal class FareHeaderItem : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_fare_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) =
        viewHolder.containerView.findViewById<android.widget.TextView>(R.id.nameView).setText(R.string.assisted_booking_fare_title)
}
