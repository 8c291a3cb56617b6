/*
 * Shows the picker's flat list with two kinds of row, chosen by item type: a header TextView, or a
 * CheckBox bound to a child filter. The whole list is replaced at once through items, and a click
 * only reports the item to the caller.
 */
package cyvatix.flights.search.filters.presentation.picker

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The picker's rows: section headers and a check box per child filter. */
internal class FiltersPickerAdapter(
    private val itemClicked: (FiltersPickerItem.Checkable) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<FiltersPickerItem> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows. The caller sets a complete new list after each
            // tap, so no diffing is done.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int = if (items[position] is FiltersPickerItem.Header) HEADER else CHECKABLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Example: 12 dp at density 3.0 gives 36 px of padding on each side.
        val padding = (ROW_PADDING_DP * parent.resources.displayMetrics.density).toInt()
        val view = if (viewType == HEADER) TextView(parent.context) else CheckBox(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding(padding, padding, padding, padding)
        // A bare holder is enough, because binding works directly on itemView, casting it to the
        // type its view type picked.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is FiltersPickerItem.Header -> (holder.itemView as TextView).setText(item.titleResId)
            is FiltersPickerItem.Checkable -> (holder.itemView as CheckBox).run {
                text = item.title
                isChecked = item.isChecked
                // The listener is set on each bind so it carries the row's current item. The box
                // checks itself on the click, and the redrawn list then sets its real state.
                setOnClickListener { itemClicked(item) }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    private companion object {
        const val HEADER = 0
        const val CHECKABLE = 1
        const val ROW_PADDING_DP = 12
    }
}
