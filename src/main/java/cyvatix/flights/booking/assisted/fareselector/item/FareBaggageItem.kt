/*
 * Builds one row of the fare selector's baggage list from a single FareBaggageModel, as a Groupie
 * Item whose layout is item_assisted_booking_fare_baggage. On bind the row fills three views in
 * turn: the icon, the title and the subtitle, each found by id inside the holder's containerView.
 * All three read only the availability and type of fareBaggage and share no other state, so the
 * order of the calls does not change the result. Allowed baggage gives an enabled icon and title
 * plus a visible piece count, while NotAllowed gives disabled views, a highlighted purchase badge
 * in the title and a hidden subtitle.
 */
package cyvatix.flights.booking.assisted.fareselector.item

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDimension
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getSize
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareAttributeModel.FareBaggageModel
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareBaggageAvailabilityModel.Allowed
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareBaggageAvailabilityModel.NotAllowed
import cyvatix.flights.booking.assisted.util.RoundedBackgroundSpan
import cyvatix.flights.booking.assisted.util.asString
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class FareBaggageItem(
    val fareBaggage: FareBaggageModel,
) : Item() {

    /**
     * Groupie calls this on every bind, including rebinds of a recycled holder, so each setUp sets
     * its view's enabled or visible state for both availability cases.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.setUpIcon()
        viewHolder.setUpTitle()
        viewHolder.setUpSubtitle()
    }

    override fun getLayout(): Int = R.layout.item_assisted_booking_fare_baggage

    fun GroupieViewHolder.setUpIcon() {
        val iconView = containerView.findViewById<ImageView>(R.id.iconView)
        // Picks one of four drawables from availability crossed with baggage type; as an
        // expression argument, both when blocks must be exhaustive, so a new availability or
        // BaggageType case will not compile until it is mapped here.
        iconView.setImageResource(
            when (fareBaggage.availability) {
                is Allowed -> when (fareBaggage.type) {
                    BaggageType.CARRY_ON_BAGGAGE -> R.drawable.ic_baggage_handbag_allowed_24dp
                    BaggageType.CHECKED_BAGGAGE -> R.drawable.ic_baggage_luggage_allowed_24dp
                }
                NotAllowed -> when (fareBaggage.type) {
                    BaggageType.CARRY_ON_BAGGAGE -> R.drawable.ic_baggage_handbag_not_allowed_24dp
                    BaggageType.CHECKED_BAGGAGE -> R.drawable.ic_baggage_luggage_not_allowed_24dp
                }
            }
        )
        iconView.isEnabled = fareBaggage.availability is Allowed
    }

    fun GroupieViewHolder.setUpTitle() =
        with(containerView.findViewById<TextView>(R.id.titleView)) {
            val text = SpannableStringBuilder()

            text.append(
                getString(
                    when (fareBaggage.type) {
                        BaggageType.CARRY_ON_BAGGAGE -> R.string.handbag
                        BaggageType.CHECKED_BAGGAGE -> R.string.baggage_start
                    }
                )
            )
            // The separator is added before either branch runs, so with Allowed and neither weight
            // nor size set, the title ends with this space.
            text.append(" ")

            when (val availability = fareBaggage.availability) {
                is Allowed -> {
                    // Only the third and fourth components of the allowance are used; weight is
                    // checked first, so an allowance with both shows just the weight.
                    val (_, _, weight, size) = availability.allowance
                    when {
                        weight != null -> text.append(getString(R.string.baggage_weight, weight))
                        size != null -> text.append(size.asString(resources))
                    }
                }
                NotAllowed -> {
                    val span = RoundedBackgroundSpan(
                        getColor(R.color.assisted_booking_fare_attribute_paid_badge_background),
                        getColor(R.color.assisted_booking_fare_attribute_paid_badge_text),
                        getDimension(R.dimen.assisted_booking_fare_attribute_badge_corner_radius),
                        getSize(R.dimen.assisted_booking_fare_attribute_badge_padding),
                        getSize(R.dimen.assisted_booking_fare_attribute_badge_padding),
                    )
                    // Recording the length before the append makes the span cover only the badge
                    // text, not the label and space before it, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
                    // text later inserted at either edge out of the span.
                    val start = text.length
                    text.append(getString(R.string.assisted_booking_fare_baggage_badge_can_be_bought))
                    text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // The view gets an immutable SpannedString built from the builder's content, not the
            // builder itself.
            this.text = SpannedString(text)
            isEnabled = fareBaggage.availability is Allowed
        }

    fun GroupieViewHolder.setUpSubtitle() =
        with(containerView.findViewById<TextView>(R.id.subtitleView)) {
            // Shown only for Allowed; for NotAllowed the view is hidden and its text is not
            // rewritten.
            isVisible = fareBaggage.availability is Allowed

            (fareBaggage.availability as? Allowed)?.let {
                val count = it.allowance.pieces
                // count serves both as the plural selector and as the format argument, e.g. pieces
                // 2 picks the plural form for 2 and fills 2 into it.
                text = getQuantityString(R.plurals.baggage_count, count, count)
            }
        }
}
