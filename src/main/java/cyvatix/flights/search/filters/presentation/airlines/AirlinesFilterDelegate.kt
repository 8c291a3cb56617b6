/*
 * Adapter delegate that draws the airlines item of the filters list with the shared
 * FilterGroupPickerViewHolder. onCreateViewHolder inflates the generic picker layout and gives the
 * holder the airlines title and the click callback. onBindViewHolder makes the holder observe the
 * item's filter group, and onViewRecycled ends that observation.
 */
package cyvatix.flights.search.filters.presentation.airlines

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.FilterGroupPickerViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The airlines row: how many airlines are kept; a tap opens the airlines picker.
 */
class AirlinesFilterDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.AirlinesFilterItem, FiltersListItem, RecyclerView.ViewHolder>() {

    /**
     * Implemented by whoever builds this delegate; it is called for each row tap that
     * MonkeySafeClickListener passes on.
     */
    interface Callback {
        fun airlinesFilterClicked()
    }

    /**
     * Chosen by item type alone; the list and the position are not consulted.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.AirlinesFilterItem

    /**
     * The callback reference is bound once per created holder, not on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FilterGroupPickerViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_picker, parent, false),
            R.string.filters_title_section_airlines,
            callback::airlinesFilterClicked
        )

    /**
     * The cast relies on holders coming from onCreateViewHolder above. bind drops any earlier
     * subscription first, so a reused holder follows only this item's group.
     */
    override fun onBindViewHolder(item: FiltersListItem.AirlinesFilterItem, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (viewHolder as FilterGroupPickerViewHolder).bind(item.filter)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The safe cast skips holders of other types. dispose ends the group subscription, so a
        // recycled row stops updating from its old filter.
        super.onViewRecycled(viewHolder)
        (viewHolder as? FilterGroupPickerViewHolder)?.dispose()
    }
}
