/*
 * Renders the header rows of a mixed CountryItem list as one adapter-delegate view type.
 * isForViewType claims only HeaderCountryItem entries, onCreateViewHolder inflates the header
 * layout, and onBindViewHolder passes the item's title to the holder.
 */
package ru.cyvatix.screen.airportselector.countryselector.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R
import ru.cyvatix.screen.airportselector.countryselector.model.CountryItem
import ru.cyvatix.screen.airportselector.countryselector.model.HeaderCountryItem

class HeaderCountryDelegate :
    AbsListItemAdapterDelegate<HeaderCountryItem, CountryItem, HeaderCountryDelegate.ViewHolder>() {

    override fun isForViewType(
        item: CountryItem,
        items: MutableList<CountryItem>,
        position: Int
    ): Boolean {
        return item is HeaderCountryItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflates with attachToRoot false, so the RecyclerView, not this call, attaches the view
        // to the parent.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_airport_header, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: HeaderCountryItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item.title)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(title: String) {
            // Looks up tvTitle on every bind instead of keeping a reference in the holder.
            itemView.findViewById<TextView>(R.id.tvTitle).text = title
        }
    }
}
