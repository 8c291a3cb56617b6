package cyvatix.flights.booking.assisted.booking.item

import cyvatix.flights.booking.assisted.R

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The line under the ticket; it shows no data.
 */
internal object TicketDividerItem : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_ticket_divider

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
