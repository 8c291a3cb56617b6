/*
 * Shows the current sort order as a picker row in the filters list and reports taps on it. The
 * delegate claims SortingPickerItem entries and inflates view_filter_picker. The ViewHolder fills
 * in a fixed sort title, puts the item's text in a FilterTag and marks the tag activated when the
 * item is enabled. Any tap on the row goes to Callback.sortingPickerItemClicked, which carries no
 * item data, so the receiver decides what to open.
 */
package cyvatix.flights.search.filters.presentation.sorting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.library.view.FilterTag
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class SortingPickerItemDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.SortingPickerItem,
        FiltersListItem, SortingPickerItemDelegate.ViewHolder>() {

    override fun isForViewType(
        item: FiltersListItem,
        items: MutableList<FiltersListItem>,
        position: Int
    ): Boolean = item is FiltersListItem.SortingPickerItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.view_filter_picker, parent, false))
    }

    override fun onBindViewHolder(
        item: FiltersListItem.SortingPickerItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    interface Callback {
        fun sortingPickerItemClicked()
    }

    /**
     * Looks its views up once with findViewById and holds no subscription, so nothing has to be
     * released on recycle.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

        private val filterTag: FilterTag = itemView.findViewById(R.id.filterTag)

        private var data: FiltersListItem.SortingPickerItem? = null

        init {
            itemView.setOnClickListener(this)
            filterTag.setOnResetButtonClickListener {
            }
        }

        override fun onClick(v: View?) {
            callback.sortingPickerItemClicked()
        }

        /**
         * The title is set again on every bind; only the tag's text and activated state vary with
         * the item.
         */
        fun bind(item: FiltersListItem.SortingPickerItem) {
            this.data = item
            tvTitle.setText(R.string.label_sort)
            filterTag.text = item.text
            filterTag.isActivated = item.enabled
        }
    }
}
