/*
 * Builds the services screen list in display order: first a section headed by the services header,
 * then the price block, then the proceed button. Inside the section, the additional service rows
 * are wrapped in one group item per tint colour. Rows that share a tint go into the same group.
 */
package cyvatix.flights.booking.assisted.services.adapter

import cyvatix.flights.booking.assisted.prices.item.PriceGroupItem
import cyvatix.flights.booking.assisted.services.item.AdditionalServiceItem
import cyvatix.flights.booking.assisted.services.item.AdditionalServicesGroupItem
import cyvatix.flights.booking.assisted.services.item.AdditionalServicesHeaderItem
import cyvatix.flights.booking.assisted.services.item.ProceedButtonItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class ServicesGroupAdapter(
    additionalServicesHeaderItem: AdditionalServicesHeaderItem,
    val additionalServiceItems: List<AdditionalServiceItem>,
    val priceGroupItem: PriceGroupItem,
    proceedButtonItem: ProceedButtonItem
) : GroupAdapter<GroupieViewHolder>() {

    init {
        add(Section().apply {
            setHeader(additionalServicesHeaderItem)
            // groupBy keeps tints in first-seen order, so groups follow the order in which each
            // tint first occurs in the list. Rows with the same tint are joined into one group
            // even when they are not adjacent.
            addAll(additionalServiceItems
                .groupBy { item ->
                    item.model.additionalService.type.tint
                }
                .map { colorResGroupedItems ->
                    AdditionalServicesGroupItem(colorResGroupedItems.value)
                })
        })

        add(priceGroupItem)

        add(proceedButtonItem)
    }

}
