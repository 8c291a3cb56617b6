/*
 * Adapter delegate that shows the airports item of the filters list in a
 * FilterGroupPickerViewHolder. onCreateViewHolder inflates the shared picker layout with the
 * airports title and the callback. onBindViewHolder has the holder observe the item's filter
 * group, and onViewRecycled stops that observation.
 */
package cyvatix.flights.search.filters.presentation.airports

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.FilterGroupPickerViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The airports row: how many airports are kept; a tap opens the airports picker.
 */
class AirportsFilterDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.AirportsFilterItem, FiltersListItem, RecyclerView.ViewHolder>() {

    /**
     * Supplied by the delegate's creator; it is invoked on every row tap that
     * MonkeySafeClickListener lets through.
     */
    interface Callback {
        fun airportsFilterClicked()
    }

    /**
     * Chosen by item type only; the list and the position play no part.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.AirportsFilterItem

    /**
     * The callback reference is bound once for each holder created, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FilterGroupPickerViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_picker, parent, false),
            R.string.filters_title_section_airports,
            callback::airportsFilterClicked
        )

    /**
     * The unchecked cast assumes holders from onCreateViewHolder. bind disposes any previous
     * subscription before observing, so a reused holder tracks only the new group.
     */
    override fun onBindViewHolder(item: FiltersListItem.AirportsFilterItem, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (viewHolder as FilterGroupPickerViewHolder).bind(item.filter)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The safe cast ignores holders of other types; dispose stops the subscription, so a
        // recycled row no longer reacts to its old group.
        super.onViewRecycled(viewHolder)
        (viewHolder as? FilterGroupPickerViewHolder)?.dispose()
    }
}
