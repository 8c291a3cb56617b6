/*
 * Shows the "anywhere" row in the autocomplete list and forwards taps on it to a Callback. The
 * item's origin city is passed along with each tap. The adapter-delegates library calls
 * isForViewType to route AnywhereItem entries here. It then creates the holder from its own layout
 * and binds it. Binding only wires the click handler, so the row's visible content comes entirely
 * from the layout.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.ui.util.onSafeClick

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R

class AnywhereDelegate(
    val callback: Callback
) : AbsListItemAdapterDelegate<AutocompleteItem.AnywhereItem, AutocompleteItem, AnywhereDelegate.ViewHolder>() {

    override fun isForViewType(
        item: AutocompleteItem,
        items: MutableList<AutocompleteItem>,
        position: Int
    ): Boolean = item is AutocompleteItem.AnywhereItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.li_select_airport_anywhere, parent, false)
        )

    /**
     * Payloads are ignored; every bind re-registers the click handler.
     */
    override fun onBindViewHolder(
        item: AutocompleteItem.AnywhereItem,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * Inner class so the holder can reach the delegate's callback.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: AutocompleteItem.AnywhereItem) {
            // Set on each bind so the click reports the originCity of the item currently bound to
            // this recycled view.
            itemView.onSafeClick {
                callback.onButtonAnywhereClicked(item.originCity)
            }
        }
    }

    /**
     * Implemented by the owner of the list to react when the anywhere row is chosen.
     */
    interface Callback {
        fun onButtonAnywhereClicked(originCity: PlaceAutocompleteItem)
    }
}
