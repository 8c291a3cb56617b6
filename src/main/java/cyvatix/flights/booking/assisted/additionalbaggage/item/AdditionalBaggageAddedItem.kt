/*
 * Groupie list row that shows one added baggage item. It picks the icon and title label from the
 * baggage type, adds weight or dimensions to the title, and shows the piece count as a plural
 * string. It shows the price with a leading plus sign and a remove button. The remove button's
 * visibility and click callback come from the constructor. bind sets every view and the click
 * listener on each call, so a recycled view always reflects this item.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.item

import android.annotation.SuppressLint
import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.util.asString
import cyvatix.flights.booking.assisted.util.format

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import java.util.StringJoiner

import kotlinx.android.synthetic.main.item_assisted_booking_additional_baggage_added.view.*

class AdditionalBaggageAddedItem(
    private val baggage: AdditionalBaggageItemModel,
    private val isRemoveAvailable: Boolean,
    private val onRemoveButtonClickListener: () -> Unit
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_additional_baggage_added

    @SuppressLint("SetTextI18n")
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val type = baggage.baggageInfo.type
        val allowance = baggage.baggageInfo.allowance

        // Positional destructuring skips the first component and takes pieces, weight and
        // dimensions in that order, so it relies on the allowance's component order.
        val (
            _,
            pieces,
            weight,
            dimensions,
        ) = allowance

        // Both when expressions cover the two BaggageType values with no else branch, so a new
        // type must be handled here before this compiles.
        viewHolder.containerView.iconView.setImageResource(
            when (type) {
                BaggageType.CHECKED_BAGGAGE -> R.drawable.ic_baggage_luggage_24dp
                BaggageType.CARRY_ON_BAGGAGE -> R.drawable.ic_baggage_handbag_24dp
            }
        )

        // Joins the type label and a size part with single spaces, for example the label followed
        // by the formatted weight.
        viewHolder.containerView.titleView.text = StringJoiner(" ").apply {
            viewHolder.root.resources.let { resources ->
                add(
                    resources.getString(
                        when (type) {
                            BaggageType.CHECKED_BAGGAGE -> R.string.baggage_start
                            BaggageType.CARRY_ON_BAGGAGE -> R.string.handbag
                        }
                    )
                )

                // Weight takes precedence. Dimensions are shown only when weight is null, and if
                // both are null the title is just the label.
                weight?.let {
                    add(resources.getString(R.string.baggage_weight, weight))
                } ?: dimensions?.let {
                    add(dimensions.asString(resources))
                }
            }
        }.toString()

        viewHolder.containerView.subtitleView.text = viewHolder.root.resources.run {
            // pieces is passed twice: once to choose the plural form and once as the format
            // argument.
            getQuantityString(R.plurals.baggage_count, pieces, pieces)
        }

        viewHolder.containerView.priceView.text = "+ ${baggage.price.format()}"

        viewHolder.containerView.removeButton.apply {
            visibility = if (isRemoveAvailable) View.VISIBLE else View.GONE
            // The callback receives no arguments, so the code that creates this row must capture
            // which item to remove.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onRemoveButtonClickListener()
                }
            })
        }
    }
}
