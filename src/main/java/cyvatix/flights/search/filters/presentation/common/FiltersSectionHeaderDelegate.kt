/*
 * Shows FilterSectionHeader entries as plain text rows that separate groups in the filters list.
 * The delegate claims only that item type and inflates the header layout for each new holder.
 * Binding sets the header's title on the row's root view, and the row holds no listeners or state.
 */
package cyvatix.flights.search.filters.presentation.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.FiltersListItem.FilterSectionHeader
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class FiltersSectionHeaderDelegate : AbsListItemAdapterDelegate<FilterSectionHeader, FiltersListItem, FiltersSectionHeaderDelegate.ViewHolder>() {

    override fun isForViewType(
        item: FiltersListItem,
        items: MutableList<FiltersListItem>,
        position: Int
    ): Boolean {
        return item is FilterSectionHeader
    }

    override fun onBindViewHolder(item: FilterSectionHeader, vh: ViewHolder, payloads: MutableList<Any>) {
        vh.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The inflated layout's root must be a TextView, because bind casts itemView to TextView
        // directly.
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_section_header, parent, false)
        )
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * If the layout root were changed to anything other than a TextView, this cast would throw
         * a ClassCastException when the row is bound.
         */
        fun bind(item: FilterSectionHeader) = with(itemView as TextView) {
            text = item.title
        }
    }
}
