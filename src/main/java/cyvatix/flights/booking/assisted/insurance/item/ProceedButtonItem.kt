/*
 * Groupie row that only forwards clicks on its button to the given callback; it keeps no state, so
 * rebinding just replaces the click listener.
 */
package cyvatix.flights.booking.assisted.insurance.item

import android.view.View
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.flights.booking.assisted.R

/** "Proceed" to the next step of the booking. */
class ProceedButtonItem(private val onClick: () -> Unit) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_proceed_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.root.findViewById<View>(R.id.proceedButton).setOnClickListener { onClick() }
    }
}
