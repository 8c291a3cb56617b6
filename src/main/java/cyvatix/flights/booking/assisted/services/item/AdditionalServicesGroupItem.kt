/*
 * Shows a list of service rows as one Groupie item whose layout holds a nested RecyclerView of its
 * own.
 */
package cyvatix.flights.booking.assisted.services.item

import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * One card of service rows that share a tint.
 */
class AdditionalServicesGroupItem(
    private val additionalServiceItems: List<AdditionalServiceItem>,
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_additional_services_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Each bind builds a fresh GroupAdapter with the given rows and sets it on the nested
        // list, so a recycled card replaces whatever rows it showed before.
        viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerView).adapter =
            GroupAdapter<GroupieViewHolder>().apply { addAll(additionalServiceItems) }
    }
}
