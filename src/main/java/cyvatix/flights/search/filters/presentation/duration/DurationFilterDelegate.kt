/*
 * Builds the flight duration row. The delegate makes one DurationFilterView per holder, binds it
 * to the item's filter and disposes it on recycling. DurationFilterView only supplies the mappings
 * that ParamsRangeFilterView needs: Duration ends to whole-minute slider values, slider values
 * back to params, and both ends to display text.
 */
package cyvatix.flights.search.filters.presentation.duration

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
 * The flight duration row: a range over the tickets' durations, in minutes.
 */
internal class DurationFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.DurationFilterItem, FiltersListItem, DurationFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.DurationFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        DurationFilterView(parent.context)
            .also {
                it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }.let(::ViewHolder)

    /**
     * The cast holds because onCreateViewHolder only ever makes holders around a
     * DurationFilterView.
     */
    override fun onBindViewHolder(item: FiltersListItem.DurationFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        (viewHolder.itemView as DurationFilterView).setData(item)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        ((viewHolder as? ViewHolder)?.itemView as? DurationFilterView)?.dispose()
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    internal class DurationFilterView(context: Context) : ParamsRangeFilterView<DurationFilterParams>(context) {

        init {
            setSticky(true)
        }

        fun setData(item: FiltersListItem.DurationFilterItem) {
            bind(item.filter, resources.getString(R.string.filters_title_flights_duration))
        }

        /**
         * toMinutes truncates, so a start of 1 h 30 min 45 s shows on the slider as 90.
         */
        override fun DurationFilterParams.from(): Float = start.toMinutes().toFloat()

        override fun DurationFilterParams.to(): Float = endInclusive.toMinutes().toFloat()

        /**
         * Example: the initial range is 1 h 30 min 45 s to 5 h 10 min. Moving only the right end
         * to 240 gives 1 h 30 min 45 s to 4 h, because from still equals 90, instead of cutting
         * the start down to 1 h 30 min.
         */
        override fun params(initial: DurationFilterParams, from: Float, to: Float): DurationFilterParams =
            // The ends left where they were keep the initial durations to the second.
            DurationFilterParams(
                if (from == initial.from()) initial.start else Duration.ofMinutes(from.toLong()),
                if (to == initial.to()) initial.endInclusive else Duration.ofMinutes(to.toLong()),
            )

        /**
         * Both ends are truncated to whole minutes before formatting, so a value of 150.7 shows as
         * 150 minutes.
         */
        override fun valuesText(from: Float, to: Float): String =
            resources.getString(R.string.filters_format_time_range, resources.durationText(from.toLong()), resources.durationText(to.toLong()))
    }
}
