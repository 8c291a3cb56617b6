/*
 * Adapter delegate for the travel-restrictions switch row. It builds a SwitchFilterViewHolder over
 * the switch layout with this row's title. It shows the holder's info button and routes its taps
 * to the callback. On each bind it hands the item's filter to the holder, and on recycling it
 * disposes the holder.
 */
package cyvatix.flights.search.filters.presentation.travelrestrictions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.SwitchFilterViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The "only tickets whose entry rules are known" switch; its info button asks the host to explain it.
 */
class TravelRestrictionsReliableFilterDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.TravelRestrictionsReliableFilterItem, FiltersListItem, RecyclerView.ViewHolder>() {

    /**
     * Implemented by the host, which decides what the info tap shows.
     */
    interface Callback {
        fun travelRestrictionsFilterInfoClicked()
    }

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.TravelRestrictionsReliableFilterItem

    /**
     * The info button is set up once per holder at creation, not on each bind, because its action
     * does not depend on the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SwitchFilterViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_switch, parent, false),
            R.string.filters_title_travel_restrictions
        ).also { holder ->
            holder.itemView.findViewById<View>(R.id.btnInfo).apply {
                visibility = View.VISIBLE
                setOnClickListener { callback.travelRestrictionsFilterInfoClicked() }
            }
        }

    /**
     * The cast holds because onCreateViewHolder here only makes SwitchFilterViewHolder.
     */
    override fun onBindViewHolder(item: FiltersListItem.TravelRestrictionsReliableFilterItem, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (viewHolder as SwitchFilterViewHolder).bind(item.filter)
    }

    /**
     * The safe cast skips holders this delegate did not create.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? SwitchFilterViewHolder)?.dispose()
    }
}
