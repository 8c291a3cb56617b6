/*
 * A single list item that draws every passenger as a row inside its own LinearLayout, inflating
 * the rows again on each bind. A row shows the document's name or a numbered title, plus a
 * subtitle that is the passenger type or a validation error, coloured to match. setErrors sets the
 * error marks all at once, and a new passenger list prunes them. A tap on a row passes that
 * passenger's index to onPassengerClick.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.model.PassengerModel
import cyvatix.flights.booking.assisted.domain.model.BookParams

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The passengers of the booking, one row each: the name once the passenger form is saved, else
 * the passenger type; a tap opens the passenger form. Rows listed in [errorIndices] are marked.
 */
internal class PassengersGroupItem(
    passengers: List<PassengerModel>,
    private val onPassengerClick: (passengerIndex: Int) -> Unit,
) : Item() {

    var passengers: List<PassengerModel> = passengers
        set(value) {
            if (field != value) {
                field = value
                // Saved data clears the mark of the passenger it was missing for.
                errorIndices = errorIndices.filter { index -> value.any { it.index == index && it.params.document == null } }
                // Pruning runs before notifyChanged, so the rebind already sees the reduced marks.
                // With marks [0, 2] and a new list in which passenger 0 has a document and
                // passenger 2 has none, only row 2 stays marked. An index missing from the new
                // list loses its mark too.
                notifyChanged()
            }
        }

    var errorIndices: List<Int> = emptyList()
        private set

    /**
     * Replaces every mark with the given indices and always rebinds, even for an unchanged list;
     * an empty list clears all marks.
     */
    fun setErrors(passengerIndices: List<Int>) {
        errorIndices = passengerIndices
        notifyChanged()
    }

    override fun getLayout(): Int = R.layout.item_assisted_booking_passengers_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val container = viewHolder.containerView as LinearLayout
        // Rows from the previous bind are removed first, otherwise each rebind would append
        // another full set of rows.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        passengers.forEach { passenger ->
            val row = inflater.inflate(R.layout.item_assisted_booking_passenger, container, false)
            val document = passenger.params.document
            val context = container.context
            // With a document the row reads last name, then first name. Without one, the numbered
            // title is formatted with index + 1, so index 0 shows 1.
            row.findViewById<TextView>(R.id.nameView).text =
                if (document != null) "${document.lastName} ${document.firstName}"
                else context.getString(R.string.assisted_booking_passenger_title, passenger.index + 1)
            row.findViewById<TextView>(R.id.subtitleView).apply {
                text = when {
                    passenger.index in errorIndices -> context.getString(R.string.assisted_booking_passengers_data_validation_error)
                    else -> context.getString(passengerTypeTitle(passenger.params.type))
                }
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (passenger.index in errorIndices) R.color.assisted_booking_error else R.color.assisted_booking_secondary_text
                    )
                )
            }
            row.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = onPassengerClick(passenger.index)
            })
            container.addView(row)
        }
    }

    /**
     * Maps each of the three passenger types to its subtitle string resource; the when is
     * exhaustive over the enum.
     */
    private fun passengerTypeTitle(type: BookParams.PassengerType): Int = when (type) {
        BookParams.PassengerType.ADULT -> R.string.assisted_booking_passenger_type_adult
        BookParams.PassengerType.CHILDREN -> R.string.assisted_booking_passenger_type_children
        BookParams.PassengerType.INFANT -> R.string.assisted_booking_passenger_type_infants
    }
}
