/*
 * Supplies the overnight stop-over row as a shared SwitchFilterViewHolder. It inflates
 * view_filter_switch, binds the item's filter and disposes the holder on recycling. Because the
 * holder is inverted, the switch is checked exactly while the filter is disabled.
 */
package cyvatix.flights.search.filters.presentation.overnight

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.SwitchFilterViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The "overnight stop-overs allowed" switch: on while the filter (which keeps them out) is off.
 */
class OvernightFilterDelegate : AbsListItemAdapterDelegate<FiltersListItem.OvernightFilterItem, FiltersListItem, RecyclerView.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.OvernightFilterItem

    /**
     * isInverted is what turns an enabled filter into an unchecked switch, matching the wording of
     * the title.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SwitchFilterViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_switch, parent, false),
            R.string.filters_title_overnight_allowed,
            isInverted = true
        )

    /**
     * The cast holds because onCreateViewHolder only creates SwitchFilterViewHolder instances.
     */
    override fun onBindViewHolder(item: FiltersListItem.OvernightFilterItem, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (viewHolder as SwitchFilterViewHolder).bind(item.filter)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The safe cast leaves holders from any other delegate alone.
        super.onViewRecycled(viewHolder)
        (viewHolder as? SwitchFilterViewHolder)?.dispose()
    }
}
