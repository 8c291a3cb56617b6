/*
 * Draws one passenger's baggage card as a title and a nested list. Each bind builds a fresh inner
 * adapter with the added pieces first and then the pieces that can be added, and sets it on the
 * card's RecyclerView. Clicks on those rows go through action objects that hold this item and end
 * in onAddBaggage or onRemoveBaggage, which pass the piece to the listeners given at construction.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.item

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemGroupModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * One passenger's card: the added pieces (the last one of each kind can be removed), then the
 * pieces that can be added.
 */
class AdditionalBaggageGroupItem(
    private val group: AdditionalBaggageItemGroupModel<out AdditionalBaggageItemModel>,
    private val onAddBaggageListener: (AdditionalBaggageItemModel) -> Unit,
    private val onRemoveBaggageListener: (AdditionalBaggageItemModel) -> Unit,
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_additional_baggage_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Passenger indexes start at zero, so index 0 is shown as passenger 1.
        viewHolder.containerView.findViewById<TextView>(R.id.titleView).text =
            viewHolder.containerView.resources.getString(
                R.string.assisted_booking_additional_baggage_passenger_format,
                group.passengerIndex + 1,
            )

        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        val added = group.addedBaggageItems
        // A piece can be removed only if no later added piece has the same baggage info, so only
        // the last of each kind gets a remove button: for added [A, B, A] the flags are false,
        // true, true.
        groupAdapter.addAll(
            added.mapIndexed { index, baggage ->
                AdditionalBaggageAddedItem(
                    baggage = baggage,
                    isRemoveAvailable = added.drop(index + 1).none { it.baggageInfo == baggage.baggageInfo },
                    onRemoveButtonClickListener = RemoveBaggageAction(baggage, groupAdapter, this),
                )
            } + group.availableBaggageItems.map { baggage ->
                AdditionalBaggageAvailableItem(
                    baggage = baggage,
                    onAddButtonClickListener = AddBaggageAction(baggage, this),
                )
            }
        )
        viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerView).adapter = groupAdapter
    }

    fun onAddBaggage(baggage: AdditionalBaggageItemModel) {
        onAddBaggageListener(baggage)
    }

    fun onRemoveBaggage(baggage: AdditionalBaggageItemModel) {
        onRemoveBaggageListener(baggage)
    }
}
