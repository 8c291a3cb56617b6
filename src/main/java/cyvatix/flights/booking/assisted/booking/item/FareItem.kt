/*
 * A list item that shows one fare's name and formatted total price and has two click targets. The
 * whole row calls the fare-selection callback, and the add button calls the baggage callback.
 * Replacing the fare property redraws the item.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View
import android.widget.TextView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.util.format
import cyvatix.flights.booking.assisted.util.totalPrice

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The selected fare with its price; a tap opens the fare selector (when there are other fares),
 * the add button opens the additional baggage.
 */
internal class FareItem(
    fare: AssistedBookingInitData.Tariff,
    private val onSelectFareClick: () -> Unit,
    private val onAddBaggageClick: () -> Unit,
) : Item() {

    /**
     * Assigning an equal fare does nothing. A different one is stored, and notifyChanged asks the
     * adapter to rebind, which refreshes the name and the price.
     */
    var fare: AssistedBookingInitData.Tariff = fare
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    override fun getLayout(): Int = R.layout.item_assisted_booking_selected_fare

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.containerView) {
        findViewById<TextView>(R.id.nameView).text = fare.name
        findViewById<TextView>(R.id.priceView).text = fare.totalPrice.format()
        // The listener sits on the row's root view, so a tap anywhere outside the add button
        // reaches onSelectFareClick.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = onSelectFareClick()
        })
        findViewById<View>(R.id.addButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = onAddBaggageClick()
        })
    }
}
