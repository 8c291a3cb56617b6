/*
 * A static Groupie row that shows the title layout.
 */
package cyvatix.flights.booking.assisted.services.item

import cyvatix.flights.booking.assisted.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The services list's title.
 */
class AdditionalServicesHeaderItem : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_additional_services_header

    /**
     * Nothing to bind: the layout is shown as inflated, with no data from the item.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
