/*
 * Places one DepartureTimeFilterView per departure time item. The view is created once, full width
 * and with the shared listener, then bound to each item's title and data, and told to dispose when
 * RecyclerView recycles its holder.
 */
package cyvatix.flights.search.filters.presentation.departuretime

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The departure time row of a leg; the view reports the chosen time of day to [listener].
 */
class DepartureTimeFilterDelegate(
    private val listener: DepartureTimeFilterView.Listener
) : AbsListItemAdapterDelegate<FiltersListItem.DepartureTimeFilterItem, FiltersListItem, DepartureTimeFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.DepartureTimeFilterItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        DepartureTimeFilterView(parent.context)
            .also {
                it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // One listener is set at creation and serves every item this view is later bound
                // to, so no per-item state goes through it.
                it.setListener(listener)
            }.let(::ViewHolder)

    override fun onBindViewHolder(item: FiltersListItem.DepartureTimeFilterItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    /**
     * The safe cast skips holders made by other delegates, and dispose runs before the view can be
     * bound to another item.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.view?.dispose()
    }

    class ViewHolder(val view: DepartureTimeFilterView) : RecyclerView.ViewHolder(view) {

        fun bind(item: FiltersListItem.DepartureTimeFilterItem) {
            // The title view is looked up inside the custom view on each bind rather than cached.
            view.findViewById<TextView>(R.id.tvTitle).text = item.title
            view.setData(item)
        }
    }
}
