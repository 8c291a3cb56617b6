/*
 * Renders the country list's city rows for an adapter-delegates list. isForViewType claims only
 * CityCountryItem rows, onCreateViewHolder inflates the city layout and bind fills it. A tap is
 * not handled here: it goes out on the event bus as CityCountrySelectedEvent carrying the row's
 * item, for whatever listens there to turn into a selection.
 */
package ru.cyvatix.screen.airportselector.countryselector.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.screen.airportselector.countryselector.model.CityCountryItem
import ru.cyvatix.screen.airportselector.countryselector.model.CountryItem

/**
 * A city row of the country list, with its latest price when known. A tap posts
 * [CityCountrySelectedEvent] on the event bus.
 */
class CityItemDelegate :
    AbsListItemAdapterDelegate<CityCountryItem, CountryItem, CityItemDelegate.ViewHolder>() {

    override fun isForViewType(item: CountryItem, items: MutableList<CountryItem>, position: Int): Boolean =
        item is CityCountryItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.country_city_item_view, parent, false))

    override fun onBindViewHolder(item: CityCountryItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CityCountryItem) {
            itemView.findViewById<TextView>(R.id.tvAirportName).text = item.cityName
            itemView.findViewById<TextView>(R.id.tvIata).text = item.destinationIata
            // With no price the subtitle is hidden rather than left blank, so the row takes no
            // space for it.
            itemView.findViewById<TextView>(R.id.tvBottomSubname).apply {
                text = item.priceString
                isVisible = item.priceString != null
            }
            // The listener is set again on every bind, so a recycled holder always posts the item
            // it currently shows.
            itemView.setOnClickListener { BusProvider.getInstance().post(CityCountrySelectedEvent(item)) }
        }
    }
}

/** A city picked in the country selector. */
class CityCountrySelectedEvent(val item: CityCountryItem)
