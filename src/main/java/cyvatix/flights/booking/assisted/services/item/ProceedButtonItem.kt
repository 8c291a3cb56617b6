/*
 * A Groupie row holding one button that runs the caller's onClick callback when pressed.
 */
package cyvatix.flights.booking.assisted.services.item

import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The button that leaves the services screen for payment.
 */
class ProceedButtonItem(private val onClick: () -> Unit) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_proceed_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The listener is set again on each bind and replaces the one a recycled view held, so the
        // click reaches the callback of the item bound last.
        viewHolder.containerView.findViewById<View>(R.id.proceedButton)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onClick()
                }
            })
    }
}
