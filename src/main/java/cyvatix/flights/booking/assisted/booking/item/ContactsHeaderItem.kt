/*
 * Shows the contacts section header. The layout supplies all of its content, so bind sets nothing.
 */
package cyvatix.flights.booking.assisted.booking.item

import cyvatix.flights.booking.assisted.R

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class ContactsHeaderItem : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_contacts_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
