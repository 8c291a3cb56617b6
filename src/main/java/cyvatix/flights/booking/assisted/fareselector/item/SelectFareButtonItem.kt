/*
 * A Groupie list item that binds the select button under a fare and runs the given callback when
 * the button is clicked.
 */
package cyvatix.flights.booking.assisted.fareselector.item

import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The button under a fare that is not the selected one; it picks that fare.
 */
class SelectFareButtonItem(private val onClick: () -> Unit) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_select_fare_button

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<View>(R.id.confirmButton)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onClick()
                }
            })
    }
}
