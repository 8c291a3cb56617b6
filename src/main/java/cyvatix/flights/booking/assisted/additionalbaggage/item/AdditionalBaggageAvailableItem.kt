/*
 * Renders one purchasable baggage option as a Groupie list row. The row shows an icon and title
 * chosen by baggage type, a subtitle with the piece count, and an add button showing the price.
 * Groupie calls bind for each row position. A click on the add button goes only to the callback
 * supplied at construction, so the row keeps no selection state of its own.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.item

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.util.asString
import cyvatix.flights.booking.assisted.util.format
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_additional_baggage_available.view.*
import java.util.StringJoiner

class AdditionalBaggageAvailableItem(
    val baggage: AdditionalBaggageItemModel,
    val onAddButtonClickListener: () -> Unit
) : Item() {

    @SuppressLint("SetTextI18n")
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(baggage.baggageInfo) {
            // Destructuring goes by component order: the first component is skipped, and then come
            // pieces, weight and dimensions, so reordering the allowance's properties would shift
            // these values.
            val (_, pieces, weight, dimensions) = allowance
            viewHolder.containerView.iconView.setImageResource(
                when (type) {
                    BaggageType.CARRY_ON_BAGGAGE -> R.drawable.ic_baggage_handbag_24dp
                    BaggageType.CHECKED_BAGGAGE -> R.drawable.ic_baggage_luggage_24dp
                }
            )
            // The title is the type label, then at most one detail, joined by a single space; for
            // example, a carry-on with a weight gives the handbag label, a space, then the
            // formatted weight string.
            viewHolder.containerView.titleView.text = StringJoiner(" ", "", "")
                .apply {
                    add(
                        viewHolder.root.resources.getString(
                            when (type) {
                                BaggageType.CARRY_ON_BAGGAGE -> R.string.handbag
                                BaggageType.CHECKED_BAGGAGE -> R.string.baggage_start
                            }
                        )
                    )
                    // Weight takes priority over dimensions; when both are null, no detail is
                    // added and the title is just the type label.
                    when {
                        weight != null -> add(
                            viewHolder.root.resources.getString(R.string.baggage_weight, weight)
                        )
                        dimensions != null -> add(dimensions.asString(viewHolder.root.resources))
                    }
                }
                .toString()
            // pieces both selects the plural form and fills the format argument, so a count of 1
            // and a count of 2 can use different wordings.
            viewHolder.containerView.subtitleView.text = viewHolder
                .root
                .resources
                .getQuantityString(R.plurals.baggage_count, pieces, pieces)
        }
        (viewHolder.containerView.addButton as AppCompatButton).apply {
            text = "+ ${baggage.price.format()}"
            // Each bind sets a new listener, which replaces the one from the row's previous
            // binding when the view is recycled; the click is handled in onSafeClick.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onAddButtonClickListener()
                }
            })
        }
    }

    override fun getLayout(): Int =
        R.layout.item_assisted_booking_additional_baggage_available
}
