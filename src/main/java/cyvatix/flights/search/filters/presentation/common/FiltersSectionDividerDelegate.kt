/*
 * Supplies the divider rows of the filters list: each FilterSectionDivider item gets a full-width
 * plain coloured View about one density-independent pixel tall, and binding leaves it as it is,
 * since a divider carries no data.
 */
package cyvatix.flights.search.filters.presentation.common

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.FilterSectionDivider
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * A thin line between two sections of the list; nothing is bound.
 */
internal class FiltersSectionDividerDelegate :
    AbsListItemAdapterDelegate<FilterSectionDivider, FiltersListItem, FiltersSectionDividerDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FilterSectionDivider

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        View(parent.context).apply {
            // The height is the density cut down to whole pixels, but never below one. For
            // example, density 2.75 gives 2 px, while density 0.75 gives 0, which is raised to 1
            // px so the line never vanishes.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.displayMetrics.density.toInt().coerceAtLeast(1)
            )
            setBackgroundColor(DIVIDER_COLOR)
        }.let(::ViewHolder)

    /**
     * Left empty because a divider has no data to show, so every divider looks the same.
     */
    override fun onBindViewHolder(item: FilterSectionDivider, viewHolder: ViewHolder, payloads: MutableList<Any>) {
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        /**
         * Parsed once and shared by all dividers, rather than parsed on each view creation.
         */
        val DIVIDER_COLOR = Color.parseColor("#1F000000")
    }
}
