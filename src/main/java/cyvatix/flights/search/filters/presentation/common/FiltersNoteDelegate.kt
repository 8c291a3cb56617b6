/*
 * Shows FilterNote entries in the filters list. The delegate claims only that item type, inflates
 * the note layout once for each new holder, and bind copies the note's title and body into two
 * TextViews. It registers no listeners or subscriptions, so nothing needs releasing when a row is
 * recycled.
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
import cyvatix.flights.search.filters.presentation.FiltersListItem.FilterNote
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class FiltersNoteDelegate : AbsListItemAdapterDelegate<FilterNote, FiltersListItem, FiltersNoteDelegate.ViewHolder>() {

    override fun isForViewType(
        item: FiltersListItem,
        items: MutableList<FiltersListItem>,
        position: Int
    ): Boolean {
        return item is FilterNote
    }

    override fun onBindViewHolder(item: FilterNote, vh: ViewHolder, payloads: MutableList<Any>) {
        vh.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to the RecyclerView.
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_note, parent, false)
        )
    }

    /**
     * The views are looked up once when the holder is built. A reused holder keeps its old text
     * until bind overwrites both fields.
     */
    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvBody: TextView = itemView.findViewById(R.id.tvBody)

        /**
         * Title and body are both set on every bind, so no text from a previous note is left in a
         * reused row.
         */
        fun bind(item: FilterNote) {
            tvTitle.text = item.title
            tvBody.text = item.body
        }
    }
}
