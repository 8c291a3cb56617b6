/*
 * Lists the picker's suggestions under a title row and turns a tap on one into an event on a
 * relay; bindTo swaps the title and items and redraws the whole list.
 */
package com.calbelor.ui.screen.filters.name.picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.name.picker.HotelNamePickerViewModel.Search.SearchItem
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** The picker's suggestions under a group title; a tap on one gives it to [observeClicks]. */
class HotelNameSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var title = ""
    private var items: List<SearchItem> = emptyList()
    private val clicks = PublishRelay.create<SearchItem>()

    fun bindTo(title: String, items: List<SearchItem>) {
        this.title = title
        this.items = items
        notifyDataSetChanged()
    }

    fun observeClicks(): Observable<SearchItem> = clicks.hide()

    /**
     * No items means no rows at all, not even the title; otherwise the title takes position 0, so
     * 3 items give 4 rows.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_TITLE else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_TITLE) R.layout.hl_item_hotel_name_title else R.layout.hl_item_hotel_name
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both layouts must have a TextView as their root, or this cast throws.
        val view = holder.itemView as TextView
        if (position == 0) {
            view.text = title
        } else {
            // Positions after the title are shifted by one (position 2 shows items[1]); the
            // listener is set again on every bind, so a reused row reports its current item.
            val item = items[position - 1]
            view.text = item.name
            view.setOnClickListener { clicks.accept(item) }
        }
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_ITEM = 1
    }
}
