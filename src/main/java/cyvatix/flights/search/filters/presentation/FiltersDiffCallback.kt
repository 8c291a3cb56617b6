package cyvatix.flights.search.filters.presentation

import androidx.recyclerview.widget.DiffUtil
import cyvatix.flights.search.filters.presentation.FiltersListItem.*

/**
 * A row is the same row while it shows the same filter (or the same header, note, leg or choice);
 * its contents are the same while the item is equal. The rows follow their filters themselves, so
 * a changed filter needs no rebind.
 */
internal class FiltersDiffCallback(
    private val oldItems: List<FiltersListItem>,
    private val newItems: List<FiltersListItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return when {
            old.javaClass != new.javaClass -> false
            old is CheckedFilterItem && new is CheckedFilterItem -> old.filter === new.filter
            old is StopOversCountFilterItem && new is StopOversCountFilterItem ->
                old.filter === new.filter && old.maxStopOvers == new.maxStopOvers
            old is DepartureTimeFilterItem && new is DepartureTimeFilterItem -> old.segment == new.segment
            old is ArrivalTimeFilterItem && new is ArrivalTimeFilterItem -> old.segment == new.segment
            old is SegmentFiltersItem && new is SegmentFiltersItem -> old.segment == new.segment
            old is FilterSectionHeader && new is FilterSectionHeader -> old.title == new.title
            old is FilterNote && new is FilterNote -> old.title == new.title
            // The other kinds appear once in a list.
            else -> true
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
