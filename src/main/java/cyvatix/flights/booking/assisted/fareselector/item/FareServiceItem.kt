/*
 * Builds one row of the fare selector's service list from a single FareServiceModel, as a Groupie
 * Item on item_assisted_booking_fare_service. Binding sets the icon from the service type alone
 * and the title from the type and availability together. Two extension helpers map each
 * FareServiceType to its normal label and to its not-allowed wording; the title uses the first for
 * Allowed, Free and Paid and the second for any other availability. Allowed and Free count as
 * available and leave the icon and title enabled, while Paid and any other state disable both.
 */
package cyvatix.flights.booking.assisted.fareselector.item

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDimension
import cyvatix.common.ui.util.getSize
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareAttributeModel.FareServiceModel
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceAvailabilityModel.Allowed
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceAvailabilityModel.Free
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceAvailabilityModel.Paid
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceType
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceType.CHANGING
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceType.CHILDREN_DISCOUNT
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceType.CHOOSE_SEATS
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceType.MILES
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceType.REFUND
import cyvatix.flights.booking.assisted.fareselector.model.FareModel.FareServiceType.UPGRADE
import cyvatix.flights.booking.assisted.util.RoundedBackgroundSpan
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.util.StringJoiner

class FareServiceItem(
    val fareService: FareServiceModel,
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.setUpIcon()
        viewHolder.setUpTitle()
    }

    override fun getLayout(): Int = R.layout.item_assisted_booking_fare_service

    fun GroupieViewHolder.setUpIcon() {
        val iconView = containerView.findViewById<ImageView>(R.id.iconView)
        // The drawable depends only on the type, one per each of the six cases; availability
        // affects just the enabled flag set below.
        iconView.setImageResource(
            when (fareService.type) {
                MILES -> R.drawable.ic_fare_service_miles_24dp
                REFUND -> R.drawable.ic_fare_service_refund_24dp
                UPGRADE -> R.drawable.ic_fare_service_upgrade_24dp
                CHANGING -> R.drawable.ic_fare_service_changing_24dp
                CHOOSE_SEATS -> R.drawable.ic_fare_service_choose_seats_24dp
                CHILDREN_DISCOUNT -> R.drawable.ic_fare_service_children_discount_24dp
            }
        )
        // Allowed is matched by type and Free by equality, so Allowed with any value counts as
        // enabled, while Paid and every other state turn the icon off.
        iconView.isEnabled = fareService.availability is Allowed || fareService.availability == Free
    }

    fun GroupieViewHolder.setUpTitle() =
        with(containerView.findViewById<TextView>(R.id.titleView)) {
            // This when has an else branch, so availability states beyond Allowed, Free and Paid
            // fall to the not-allowed wording rather than failing to compile.
            text = when (val availability = fareService.availability) {
                is Allowed -> StringJoiner(" ").apply {
                    add(getString(fareService.type.stringRes()))
                    availability.value?.let { add(it) }
                }.toString()
                Free -> getString(fareService.type.stringRes())
                Paid -> {
                    val text = SpannableStringBuilder()
                    text.append(getString(fareService.type.stringRes()))
                    // Two spaces separate the label from the badge here, one more than the baggage
                    // title uses before its badge.
                    text.append("  ")
                    val span = RoundedBackgroundSpan(
                        getColor(R.color.assisted_booking_fare_attribute_paid_badge_background),
                        getColor(R.color.assisted_booking_fare_attribute_paid_badge_text),
                        getDimension(R.dimen.assisted_booking_fare_attribute_badge_corner_radius),
                        getSize(R.dimen.assisted_booking_fare_attribute_badge_padding),
                        getSize(R.dimen.assisted_booking_fare_attribute_badge_padding),
                    )
                    // The start is taken after the spaces, so the rounded background covers only
                    // the paid text and SPAN_EXCLUSIVE_EXCLUSIVE keeps later edge insertions
                    // outside it.
                    val start = text.length
                    text.append(getString(R.string.paid))
                    text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpannedString(text)
                }
                else -> getString(fareService.type.notAllowedStringRes())
            }
            // Same condition as the icon's, so icon and title are always enabled or disabled
            // together.
            isEnabled =
                fareService.availability is Allowed || fareService.availability == Free
        }

    /**
     * Label for a service the fare offers, used by the Allowed, Free and Paid titles; all six
     * types are mapped, and as the function's value the when must stay exhaustive when a type is
     * added.
     */
    @StringRes
    fun FareServiceType.stringRes(): Int =
        when (this) {
            MILES -> R.string.assisted_booking_fare_service_miles
            REFUND -> R.string.assisted_booking_fare_service_refund
            UPGRADE -> R.string.assisted_booking_fare_service_upgrade
            CHANGING -> R.string.assisted_booking_fare_service_changing
            CHOOSE_SEATS -> R.string.assisted_booking_fare_service_choose_seats
            CHILDREN_DISCOUNT -> R.string.assisted_booking_fare_service_children_discount
        }

    /**
     * Wording used only by the else branch of the title, for availability that is none of Allowed,
     * Free or Paid; it covers the same six types as stringRes.
     */
    @StringRes
    fun FareServiceType.notAllowedStringRes(): Int =
        when (this) {
            MILES -> R.string.assisted_booking_fare_service_miles_not_allowed
            REFUND -> R.string.assisted_booking_fare_service_refund_not_allowed
            UPGRADE -> R.string.assisted_booking_fare_service_upgrade_not_allowed
            CHANGING -> R.string.assisted_booking_fare_service_changing_not_allowed
            CHOOSE_SEATS -> R.string.assisted_booking_fare_service_choose_seats_not_allowed
            CHILDREN_DISCOUNT -> R.string.assisted_booking_fare_service_children_discount_not_allowed
        }
}
