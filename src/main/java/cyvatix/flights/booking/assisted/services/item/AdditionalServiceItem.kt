/*
 * Shows one additional service as a row with an icon on a tinted background, a title, an optional
 * description, a price and a switch. Flipping the switch only invokes the callback; the stored
 * model changes only when setChecked is called. setChecked swaps in a copy of the model and
 * notifies with a payload, so the payload-aware bind updates just the switch instead of rebinding
 * the whole row.
 */
package cyvatix.flights.booking.assisted.services.item

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getColor
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceItemModel
import cyvatix.flights.booking.assisted.util.format
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_additional_service.*

class AdditionalServiceItem(
    model: AdditionalServiceItemModel,
    val onSwitchCheckedChangeListener: (isChecked: Boolean) -> Unit,
) : Item() {

    // Replaced only by setChecked with a copy, so both bind paths read the latest checked state
    // from here.
    var model = model
        private set

    override fun isClickable() = false

    override fun getLayout() = R.layout.item_assisted_booking_additional_service

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.bindAdditionalServiceData()
        viewHolder.bindCheckedState()
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        // A payload list containing Checked means only the checked state changed. Any other
        // payload list, including an empty one, falls back to a full bind.
        if (payloads.contains(Checked)) {
            viewHolder.bindCheckedState()
        } else {
            bind(viewHolder, position)
        }
    }

    fun GroupieViewHolder.bindAdditionalServiceData() {
        val additionalService = model.additionalService

        iconView.setImageResource(additionalService.type.icon)
        iconView.backgroundTintList = ColorStateList.valueOf(
            iconView.getColor(additionalService.type.tint)
        )
        titleView.text = additionalService.title
        descriptionView.text = additionalService.description
        // A null description hides the view, and the text is cleared as well.
        descriptionView.isVisible = additionalService.description != null
        priceView.text = additionalService.price.format()
    }

    fun GroupieViewHolder.bindCheckedState() {
        // Detach the listener so restoring the state doesn't report a user change
        toggleSwitch.setOnCheckedChangeListener(null)
        toggleSwitch.isChecked = model.isChecked
        toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            onSwitchCheckedChangeListener(isChecked)
        }
    }

    fun setChecked(checked: Boolean) {
        // Setting the current value again is ignored, so it posts no change notification.
        if (model.isChecked != checked) {
            model = model.copy(isChecked = checked)
            notifyChanged(Checked)
        }
    }

    private companion object {
        const val Checked = "checked_state"
    }
}
