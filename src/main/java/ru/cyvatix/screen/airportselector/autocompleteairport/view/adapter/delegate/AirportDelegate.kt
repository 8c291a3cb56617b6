/*
 * An adapter delegate for the picker's place rows. It claims positions holding a
 * PlaceAutocompleteItem or a ClosestPlaceItem and leaves every other item to other delegates. Each
 * bind reads the current query through the lambda and sets the row's tap.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter.delegate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.ui.util.onSafeClick
import ru.cyvatix.base.R

/**
 * Shows a place row, or the nearest airport row with its distance, with [query] highlighted;
 * a tap picks the place (the nearest airport for the latter).
 */
class AirportDelegate(
    private val query: () -> String,
    private val onPlaceClicked: (PlaceAutocompleteItem) -> Unit,
) : AdapterDelegate<List<AutocompleteItem>>() {

    /**
     * Both kinds of item share one holder type.
     */
    override fun isForViewType(items: List<AutocompleteItem>, position: Int): Boolean =
        items[position] is PlaceAutocompleteItem || items[position] is AutocompleteItem.ClosestPlaceItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = AirportViewHolder.inflate(parent)

    override fun onBindViewHolder(
        items: List<AutocompleteItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast holds because isForViewType claims only these two item types.
        holder as AirportViewHolder
        when (val item = items[position]) {
            is PlaceAutocompleteItem -> {
                // Hides the distance, since a recycled holder may come from a nearest-airport row
                // that showed it.
                holder.itemView.findViewById<View>(R.id.tvDistanceToAirport).isVisible = false
                holder.bindAirportPlace(item, query())
                // The tap is set again on each bind, so a recycled row picks the item it now
                // shows.
                holder.itemView.onSafeClick { onPlaceClicked(item) }
            }
            is AutocompleteItem.ClosestPlaceItem -> {
                holder.bindClosestPlace(item, query())
                // A tap on this row picks the airport it carries, not the row item itself.
                holder.itemView.onSafeClick { onPlaceClicked(item.airport) }
            }
        }
    }
}
