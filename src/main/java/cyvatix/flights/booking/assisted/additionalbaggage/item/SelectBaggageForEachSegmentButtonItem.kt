/*
 * A list row with one button that switches the baggage screen to per-segment choice; its click
 * goes through a MonkeySafeClickListener to the given callback.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.item

import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Switches the screen from one choice for all segments to a choice per segment.
 */
class SelectBaggageForEachSegmentButtonItem(private val onClick: () -> Unit) : Item() {

    override fun getLayout(): Int =
        R.layout.item_assisted_booking_additional_baggage_select_for_each_segment_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The listener is set again on each bind, so a reused view calls the callback of the item
        // bound last.
        viewHolder.containerView.findViewById<View>(R.id.selectBaggageForEachSegmentButton)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onClick()
                }
            })
    }
}
