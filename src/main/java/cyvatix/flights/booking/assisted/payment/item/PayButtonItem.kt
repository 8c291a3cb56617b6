/*
 * A Groupie row with a single button whose label is built from the total price and whose press
 * calls the callback given at construction.
 */
package cyvatix.flights.booking.assisted.payment.item

import android.widget.Button
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.util.format

/** "Pay <total>"; a press hands the card form's input to the presenter. */
class PayButtonItem(
    private val totalPrice: Price,
    private val onClick: () -> Unit,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_pay_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val payButton = viewHolder.root.findViewById<Button>(R.id.payButton)
        payButton.text = payButton.context.getString(R.string.assisted_booking_pay_price_action, totalPrice.format())
        // The listener is set on each bind, which replaces the one left on a recycled view by its
        // previous item.
        payButton.setOnClickListener { onClick() }
    }
}
