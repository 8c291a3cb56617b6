/*
 * Adapter delegate that shows a VisaStopoverFilterItem as a switch row. It claims only that item
 * type, inflates the shared switch layout with the without-visa-stops title, binds the item's
 * filter to the holder, and disposes the holder when it is recycled.
 */
package cyvatix.flights.search.filters.presentation.visastopover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.SwitchFilterViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The "no stop-overs that need a visa" switch.
 */
class VisaStopoverFilterDelegate : AbsListItemAdapterDelegate<FiltersListItem.VisaStopoverFilterItem, FiltersListItem, RecyclerView.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.VisaStopoverFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SwitchFilterViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_switch, parent, false),
            R.string.filters_title_without_visa_stops
        )

    /**
     * The unchecked cast holds because onCreateViewHolder makes only SwitchFilterViewHolder
     * instances.
     */
    override fun onBindViewHolder(item: FiltersListItem.VisaStopoverFilterItem, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (viewHolder as SwitchFilterViewHolder).bind(item.filter)
    }

    /**
     * The safe cast lets a holder of any other type pass without dispose.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? SwitchFilterViewHolder)?.dispose()
    }
}
