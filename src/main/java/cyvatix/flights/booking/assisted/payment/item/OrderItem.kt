/*
 * A Groupie list row that renders a PricesDataModel. bind() empties a container and adds one text
 * row for each subtotal that is present, then sets the total and wires the details link to the
 * callback given at construction. Each row is built by filling one shared row template with a
 * label and a formatted price.
 */
package cyvatix.flights.booking.assisted.payment.item

import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel
import cyvatix.flights.booking.assisted.util.format

/** The order being paid: the tickets and each kind of booked extra with its price, the total, a link to the details. */
class OrderItem(
    private val prices: PricesDataModel,
    private val onDetailsClicked: () -> Unit,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_order

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val container = viewHolder.root.findViewById<LinearLayout>(R.id.container)
        // Views are recycled, so the rows from an earlier bind must be removed first. Otherwise
        // each rebind would append duplicate rows.
        container.removeAllViews()
        // The rows keep a fixed order: tickets, insurances, services, baggage. A null subtotal,
        // for example when no insurance was bought, gets no row, while totalPrice is always shown.
        listOf(
            R.string.assisted_booking_order_tickets to prices.totalTicketsPrice,
            R.string.assisted_booking_order_insurances to prices.totalInsurancesPrice,
            R.string.assisted_booking_order_services to prices.totalAdditionalServicesPrice,
            R.string.assisted_booking_order_baggage to prices.totalAdditionalBaggagePrice,
        ).forEach { (label, price) -> if (price != null) container.addPriceRow(label, price) }
        viewHolder.root.findViewById<TextView>(R.id.totalPriceView).text = prices.totalPrice.format()
        viewHolder.root.findViewById<TextView>(R.id.detailsView).setOnClickListener { onDetailsClicked() }
    }

    private fun LinearLayout.addPriceRow(@StringRes label: Int, price: Price) {
        addView(TextView(context).apply {
            text = context.getString(R.string.assisted_booking_order_price_row, context.getString(label), price.format())
        })
    }
}
