/*
 * Puts a PriceFilterView, built in code, into each price filter row. It hands the view the item on
 * bind and calls the view's dispose when the row is recycled, so that view's setData and dispose
 * decide what binding and cleanup do.
 */
package cyvatix.flights.search.filters.presentation.price

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.flights.search.filters.presentation.FiltersListItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class PriceFilterDelegate : AbsListItemAdapterDelegate<FiltersListItem.PriceFilterItem, FiltersListItem, PriceFilterDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        PriceFilterView(parent.context)
            .also {
                // The view is built in code, not inflated into the parent, so it gets explicit
                // params: full width, and height from its content.
                it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }.let(::ViewHolder)

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.PriceFilterItem

    override fun onBindViewHolder(item: FiltersListItem.PriceFilterItem, viewHolder: ViewHolder, payloads: List<Any>) =
        viewHolder.bind(item)

    /**
     * The recycled holder arrives as the general type. The safe cast makes holders from other
     * delegates a no-op.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)

        (viewHolder as? ViewHolder)?.dispose()
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: FiltersListItem.PriceFilterItem) {
            (itemView as PriceFilterView).setData(item)
        }

        fun dispose() {
            (itemView as PriceFilterView).dispose()
        }
    }
}
