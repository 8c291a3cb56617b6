/*
 * Backs the sorting picker's list: each SortingPickerItem becomes a checkable text row, and a tap
 * hands that item to the itemSelected lambda supplied by the owner. Replacing items redraws the
 * whole list. Each holder remembers its bound item, so the click listener, which is set once in
 * init, reports the item the row currently shows.
 */
package cyvatix.flights.search.filters.presentation.sorting.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R

internal class SortingPickerAdapter(
    private val itemSelected: (SortingPickerItem) -> Unit
) : RecyclerView.Adapter<SortingPickerAdapter.ViewHolder>() {

    /**
     * No diff is computed, so every new list refreshes all rows through notifyDataSetChanged; an
     * empty list shows no rows.
     */
    var items: List<SortingPickerItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.li_sorting_picker, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    internal inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvText: AppCompatCheckedTextView = itemView.findViewById(R.id.tvText)

        private var item: SortingPickerItem? = null

        init {
            // A tap before any bind finds item null and returns without calling itemSelected.
            itemView.setOnClickListener { this@SortingPickerAdapter.itemSelected(item ?: return@setOnClickListener) }
        }

        fun bind(item: SortingPickerItem) {
            this.item = item
            tvText.setText(item.titleResId)
            // The check mark comes only from the item, so the shown selection moves only when a
            // new list arrives with isSelected changed.
            tvText.isChecked = item.isSelected
            items.distinct()
        }
    }
}
