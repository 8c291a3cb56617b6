/*
 * Groupie row for one insurance whose switch state lives in checked. bind() fills the texts from
 * model.insurance and wires the switch, and the checked setter pushes later changes into the last
 * bound view. The item never updates checked on a user tap, so the handler of
 * onSwitchCheckedChange must assign checked to keep the item in step with the switch.
 */
package cyvatix.flights.booking.assisted.insurance.item

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.InsuranceType
import cyvatix.flights.booking.assisted.insurance.model.InsuranceItemModel
import cyvatix.flights.booking.assisted.util.format

/**
 * One offered insurance: its kind, what it covers, its price, a switch that adds it to the order
 * and a link to its full terms.
 */
class InsuranceItem(
    val model: InsuranceItemModel,
    private val onInfoClicked: () -> Unit,
    private val onSwitchCheckedChange: (Boolean) -> Unit,
) : Item<GroupieViewHolder>() {

    /**
     * Starts from the model. The equality check skips writing a state the switch already shows.
     */
    var checked: Boolean = model.isChecked
        set(value) {
            field = value
            boundView?.findViewById<CompoundButton>(R.id.toggleSwitch)?.let { toggle ->
                if (toggle.isChecked != value) toggle.isChecked = value
            }
        }

    private var boundView: View? = null

    override fun getLayout(): Int = R.layout.item_assisted_booking_insurance

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.root
        boundView = view
        val insurance = model.insurance
        view.findViewById<TextView>(R.id.titleView).setText(
            when (insurance.insuranceType) {
                InsuranceType.ACCIDENT -> R.string.assisted_booking_insurance_type_accident
                InsuranceType.BAGGAGE -> R.string.assisted_booking_insurance_type_baggage
                InsuranceType.CANCELLATION -> R.string.assisted_booking_insurance_type_cancellation
            }
        )
        view.findViewById<TextView>(R.id.descriptionView).text = insurance.insuranceDetails
            .joinToString("\n") { details -> (listOf(details.title) + details.values).joinToString(" · ") }
        view.findViewById<TextView>(R.id.priceView).text = insurance.price.format()
        view.findViewById<View>(R.id.infoLinkView).setOnClickListener { onInfoClicked() }
        val toggle = view.findViewById<CompoundButton>(R.id.toggleSwitch)
        // The listener is cleared first, so restoring the state on a reused view cannot fire the
        // listener left by the item bound there before.
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = checked
        // Example: checked is false and the user turns the switch on, so true differs from checked
        // and the callback gets true. When checked is then set to true, the setter's write reaches
        // this listener as equal, and nothing is reported again.
        toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != checked) onSwitchCheckedChange(isChecked)
        }
    }
}
