/*
 * Groupie adapter whose rows are fixed at construction: the init block adds the given items once.
 * The header, the insurance rows and the price group stay reachable as properties; the proceed
 * button is not kept.
 */
package cyvatix.flights.booking.assisted.insurance.adapter

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import cyvatix.flights.booking.assisted.insurance.item.InsuranceHeaderItem
import cyvatix.flights.booking.assisted.insurance.item.InsuranceItem
import cyvatix.flights.booking.assisted.insurance.item.ProceedButtonItem
import cyvatix.flights.booking.assisted.prices.item.PriceGroupItem

/** The insurances screen in order: the header, one row per insurance, the prices, "proceed". */
class InsurancesGroupAdapter(
    val headerItem: InsuranceHeaderItem,
    val insuranceItems: List<InsuranceItem>,
    val priceGroupItem: PriceGroupItem,
    proceedButtonItem: ProceedButtonItem,
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * This order is the on-screen order, and the insurance rows keep their list order between the
     * header and the prices.
     */
    init {
        add(headerItem)
        addAll(insuranceItems)
        add(priceGroupItem)
        add(proceedButtonItem)
    }
}
