/*
 * Shows a list of strings in a RecyclerView, with one inflated row per item. Taps are reported as
 * the tapped row's adapter position rather than as the string, so the caller indexes into its own
 * list.
 */
package cyvatix.flights.booking.assisted.passengerform.selector.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R
import kotlinx.android.extensions.LayoutContainer

internal class ListSelectorAdapter(
    private val items: List<String>,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ListSelectorAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_assisted_booking_list_selector, parent, false)

        return ViewHolder(view).apply {
            // The listener is set once per holder and reads adapterPosition at click time, so a
            // recycled holder reports the row it currently shows.
            view.setOnClickListener { onItemClick(adapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    internal class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(item: String) {
            containerView.findViewById<TextView>(R.id.textView).text = item
        }
    }
}
