/*
 * A no-argument callback that, when invoked, passes its stored baggage to the group item's
 * onAddBaggage.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.item

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel

internal class AddBaggageAction(
    private val baggage: AdditionalBaggageItemModel,
    private val item: AdditionalBaggageGroupItem
) : () -> Unit {

    override fun invoke() {
        item.onAddBaggage(baggage)
    }
}
