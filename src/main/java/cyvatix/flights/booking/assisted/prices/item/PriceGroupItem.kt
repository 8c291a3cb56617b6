/*
 * Renders a list row that stacks label-and-value price lines in one LinearLayout, rebuilding them
 * from a PricesDataModel on every bind. Assigning a different model to prices asks Groupie to
 * rebind the row. bind clears the container before adding lines again, so a recycled view never
 * keeps lines from an earlier model. Optional totals that are null add no line.
 */
package cyvatix.flights.booking.assisted.prices.item

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel
import cyvatix.flights.booking.assisted.util.format

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The price breakdown of a booking step: tickets, then each chosen kind of extras, then the total.
 */
class PriceGroupItem(
    prices: PricesDataModel,
) : Item() {

    /**
     * Compared with equals, so assigning an equal model causes no rebind.
     */
    var prices: PricesDataModel = prices
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    override fun getLayout(): Int = R.layout.item_assisted_booking_price_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The item layout's root must be a LinearLayout, or this cast throws.
        val container = viewHolder.containerView as LinearLayout
        container.removeAllViews()
        addRow(container, R.layout.item_assisted_booking_price, R.string.assisted_booking_tickets_price_label, prices.totalTicketsPrice)
        prices.totalInsurancesPrice?.let {
            addRow(container, R.layout.item_assisted_booking_price, R.string.assisted_booking_price_insurances, it)
        }
        prices.totalAdditionalServicesPrice?.let {
            addRow(container, R.layout.item_assisted_booking_price, R.string.assisted_booking_additional_services_label, it)
        }
        prices.totalAdditionalBaggagePrice?.let {
            addRow(container, R.layout.item_assisted_booking_price, R.string.assisted_booking_additional_baggage, it)
        }
        // The total always comes last and uses its own layout. With only baggage set, for example,
        // the lines are tickets, baggage, total.
        addRow(container, R.layout.item_assisted_booking_total_price, R.string.assisted_booking_price_total, prices.totalPrice)
    }

    /**
     * Both row layouts must contain a labelView and a valueView. The row is inflated with the
     * container as parent but not attached, so it takes the container's layout params and is added
     * exactly once by addView.
     */
    private fun addRow(container: LinearLayout, layout: Int, @StringRes label: Int, price: Price) {
        val row = LayoutInflater.from(container.context).inflate(layout, container, false)
        row.findViewById<TextView>(R.id.labelView).setText(label)
        row.findViewById<TextView>(R.id.valueView).text = price.format()
        container.addView(row)
    }
}
