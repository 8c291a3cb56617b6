/*
 * RecyclerView adapter for the destination picker. setData flattens any number of item groups into
 * one list, in the order given, and redraws every row. Each bound row emits a DestinationSelected
 * action for its item when tapped.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.jakewharton.rxrelay2.PublishRelay

/** The picker's rows, group after group; a tap posts the row's item to [actions]. */
class DestinationPickerAdapter(
    private val actions: PublishRelay<DestinationPickerView.ViewAction>,
) : RecyclerView.Adapter<DestinationPickerAdapter.ViewHolder>() {

    private var items: List<DestinationItem> = emptyList()

    /**
     * For example, setData(listOf(a, b), listOf(c)) shows a, b, c and makes getItemCount return 3;
     * calling it with no groups clears the list.
     */
    fun setData(vararg groups: List<DestinationItem>) {
        items = groups.flatMap { it }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.hl_item_destination_picker, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        // The listener is replaced on every bind, so a recycled view reports the item now at its
        // position.
        holder.itemView.setOnClickListener {
            actions.accept(DestinationPickerView.ViewAction.DestinationSelected(item))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.destination_name)
        val subtitle: TextView = view.findViewById(R.id.destination_location)
    }
}
