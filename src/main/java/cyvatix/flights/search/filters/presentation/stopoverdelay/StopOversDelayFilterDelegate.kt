/*
 * Adapter delegate for the stop-over length row. It creates a full-width range view in code and
 * binds the item's filter to it under the row title. It disposes the view when the holder is
 * recycled. The view turns the filter's Duration bounds into slider minutes and turns moved slider
 * values back into new Duration params.
 */
package cyvatix.flights.search.filters.presentation.stopoverdelay

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.ParamsRangeFilterView
import cyvatix.flights.search.filters.presentation.common.durationText
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import org.threeten.bp.Duration

/**
 * The stop-over length row: a range over the stop-overs' lengths, in minutes.
 */
internal class StopOversDelayFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.StopOversDelayFilterItem, FiltersListItem, StopOversDelayFilterDelegate.ViewHolder>() {

    /**
     * Chosen only by the item's class; the list and position play no part.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.StopOversDelayFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        StopOversDelayFilterView(parent.context)
            .also {
                // The view is created in code rather than inflated into the parent, so it is given
                // full width and wrapping height here.
                it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }.let(::ViewHolder)

    /**
     * Payloads are ignored, so every bind passes the whole item again.
     */
    override fun onBindViewHolder(item: FiltersListItem.StopOversDelayFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        (viewHolder.itemView as StopOversDelayFilterView).setData(item)
    }

    /**
     * Disposes the row's view before the holder is reused for another item.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        ((viewHolder as? ViewHolder)?.itemView as? StopOversDelayFilterView)?.dispose()
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    internal class StopOversDelayFilterView(context: Context) : ParamsRangeFilterView<DurationFilterParams>(context) {

        init {
            setSticky(true)
        }

        fun setData(item: FiltersListItem.StopOversDelayFilterItem) {
            bind(item.filter, resources.getString(R.string.filters_title_stopover_duration))
        }

        /**
         * toMinutes truncates, so a start of 1h 30m 45s gives a slider value of 90.
         */
        override fun DurationFilterParams.from(): Float = start.toMinutes().toFloat()

        override fun DurationFilterParams.to(): Float = endInclusive.toMinutes().toFloat()

        /**
         * Example: initial params are 45m 30s to 6h, and the user drags only the upper thumb to
         * 300. from equals initial.from() (45), so the start stays 45m 30s, and the end becomes
         * 5h.
         */
        override fun params(initial: DurationFilterParams, from: Float, to: Float): DurationFilterParams =
            // The ends left where they were keep the initial durations to the second.
            DurationFilterParams(
                if (from == initial.from()) initial.start else Duration.ofMinutes(from.toLong()),
                if (to == initial.to()) initial.endInclusive else Duration.ofMinutes(to.toLong()),
            )

        /**
         * Both ends are given to durationText as whole minutes; toLong drops any fraction of a
         * minute.
         */
        override fun valuesText(from: Float, to: Float): String =
            resources.getString(R.string.text_stop_over_delay, resources.durationText(from.toLong()), resources.durationText(to.toLong()))
    }
}
