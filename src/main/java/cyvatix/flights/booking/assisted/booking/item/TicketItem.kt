/*
 * A list item for the ticket. It shows the route title, the non-null dates joined by an en dash,
 * the formatted total price and an optional line about the price change found at init. Setting a
 * different ticket rebinds it, and a tap on the row calls onClick.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View
import android.widget.TextView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.model.TicketModel
import cyvatix.flights.booking.assisted.util.format

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The ticket at the top of the booking screen: route, dates, price and the price change found on
 * init; a tap opens the ticket's details.
 */
internal class TicketItem(
    ticket: TicketModel,
    private val onClick: () -> Unit,
) : Item() {

    var ticket: TicketModel = ticket
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    override fun getLayout(): Int = R.layout.item_assisted_booking_ticket

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.containerView) {
        val context = context
        findViewById<TextView>(R.id.titleView).text =
            context.getString(R.string.range_template_en_dash, ticket.origin, ticket.destination)
        // A ticket with a null return date shows only the departure date; with both dates the
        // subtitle places the en dash between them.
        findViewById<TextView>(R.id.subtitleView).text =
            listOfNotNull(ticket.departureDate, ticket.returnDate).joinToString(" – ")
        findViewById<TextView>(R.id.priceView).text = ticket.totalPrice.format()
        findViewById<TextView>(R.id.descriptionView).apply {
            val priceChange = ticket.priceChangeOnInit
            // The line is hidden when there was no price change. Otherwise a positive value picks
            // the increase text, and zero or a negative value picks the decrease text. The amount
            // is shown without its sign, so a change of -300 reads as a decrease of 300.
            visibility = if (priceChange == null) View.GONE else View.VISIBLE
            if (priceChange != null) {
                text = context.getString(
                    if (priceChange.value > 0) R.string.assisted_booking_price_increased
                    else R.string.assisted_booking_price_decreased,
                    priceChange.copy(value = Math.abs(priceChange.value)).format()
                )
            }
        }
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = onClick()
        })
    }
}
