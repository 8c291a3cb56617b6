/*
 * A list item with a message built from the gate name and a button that calls the redirect
 * callback. It holds no mutable state, so its content is fixed when it is constructed.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View
import android.widget.TextView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The way out to the gate's own purchase page, named after the gate.
 */
internal class GatePageRedirectItem(
    private val gateName: String,
    private val onRedirectClick: () -> Unit,
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_gate_page_redirect

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.containerView) {
        // The gate name fills the message string's format argument; the layout resource holds the
        // rest of the wording.
        findViewById<TextView>(R.id.redirectToGatePurchasePageMessageView).text =
            context.getString(R.string.assisted_booking_redirect_message, gateName)
        findViewById<View>(R.id.redirectToGatePurchasePageButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = onRedirectClick()
        })
    }
}
