/*
 * A Groupie list row that only inflates the assisted-booking header layout and carries no data.
 */
package cyvatix.flights.booking.assisted.passenger.item

import cyvatix.flights.booking.assisted.R

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Static header of the passengers section.
 */
internal class PassengerHeaderItem : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_header

    /**
     * Nothing to bind, since all of the row's content comes from the layout.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
