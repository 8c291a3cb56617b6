/*
 * A no-argument callback that, when invoked, hands its stored baggage to the group item's
 * onRemoveBaggage; it is the counterpart of the add action.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.item

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

internal class RemoveBaggageAction(
    private val baggage: AdditionalBaggageItemModel,
    @Suppress("unused") private val groupAdapter: GroupAdapter<out GroupieViewHolder>,
    private val item: AdditionalBaggageGroupItem
) : () -> Unit {

    override fun invoke() {
        item.onRemoveBaggage(baggage)
    }
}
