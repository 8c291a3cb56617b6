/*
 * Shows error entries of the autocomplete list as a single text row. The adapter-delegates library
 * routes ErrorItem entries here through isForViewType. It inflates the error layout and then
 * copies the item's title into the tvError text view. The holder looks up that view once when
 * created, so each bind is only a text assignment.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R

class AutocompleteErrorDelegate :
    AbsListItemAdapterDelegate<AutocompleteItem.ErrorItem, AutocompleteItem, AutocompleteErrorDelegate.ViewHolder>() {

    override fun isForViewType(
        item: AutocompleteItem,
        items: MutableList<AutocompleteItem>,
        position: Int
    ): Boolean = item is AutocompleteItem.ErrorItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.li_select_airport_error_view, parent, false)
        )

    override fun onBindViewHolder(
        item: AutocompleteItem.ErrorItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored; the whole title is reassigned on every bind.
        viewHolder.title.text = item.title
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding avoids repeated findViewById calls.
         */
        val title: TextView = itemView.findViewById(R.id.tvError)
    }
}
