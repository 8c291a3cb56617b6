/*
 * Shows one row in the filters list with an apply button and passes each click to a Callback. The
 * row has no per-item data, so all wiring happens once, when the view holder is created.
 */
package cyvatix.flights.search.filters.presentation.prevfilters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * All rows this delegate creates share this callback, and each ViewHolder reaches it through its
 * inner-class link to the delegate.
 */
class ApplyPrevFiltersDelegate(
    val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.ApplyPrevFiltersItem, FiltersListItem, ApplyPrevFiltersDelegate.ViewHolder>() {

    interface Callback {
        fun applyPrevFiltersClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.view_use_prev_filters,
                parent,
                false
            ).let(::ViewHolder)

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean =
            item is FiltersListItem.ApplyPrevFiltersItem

    /**
     * Left empty because neither the layout nor the click handler depends on the item.
     */
    override fun onBindViewHolder(item: FiltersListItem.ApplyPrevFiltersItem, vh: ViewHolder, payloads: List<Any>) {
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The listener is attached once per holder, so a recycled holder keeps it for whatever
            // row it shows next.
            itemView.findViewById<TextView>(R.id.applyButton).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    callback.applyPrevFiltersClicked()
                }
            })
        }
    }
}
