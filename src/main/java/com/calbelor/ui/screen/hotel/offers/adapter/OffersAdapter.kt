/*
 * Shows a flat list of ListItem rows as room headers, offers and room footers, giving every row
 * view the same relay so all taps reach one stream. getItemViewType maps each item to a type
 * constant, onCreateViewHolder builds the matching view, and onBindViewHolder hands it the item.
 */
package com.calbelor.ui.screen.hotel.offers.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferView
import com.calbelor.ui.screen.hotel.offers.view.room.RoomFooterView
import com.calbelor.ui.screen.hotel.offers.view.room.RoomHeaderView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/** The rooms' rows: each room's header, its offers and its footer; the rows' taps go to [uiActions]. */
class OffersAdapter(private val uiActions: PublishRelay<OffersUiAction>) : RecyclerView.Adapter<OffersAdapter.Holder>() {

    private var items: List<ListItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<ListItem>) {
        this.items = items
        // Redraws every row, since no diff between the old and new lists is made.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Must stay in step with onCreateViewHolder: any type with no branch there falls into the
     * footer branch.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListItem.RoomHeaderListItem -> TYPE_HEADER
        is ListItem.OfferListItem -> TYPE_OFFER
        is ListItem.RoomFooterListItem -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        when (viewType) {
            TYPE_HEADER -> RoomHeaderView.create(parent, uiActions)
            TYPE_OFFER -> OfferView.create(parent, uiActions)
            else -> RoomFooterView.create(parent, uiActions)
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Every row view must implement ItemView; the unchecked cast means a mismatched item only
        // fails inside bindTo.
        @Suppress("UNCHECKED_CAST")
        (holder.itemView as ItemView<ListItem>).bindTo(items[position])
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_OFFER = 1
        const val TYPE_FOOTER = 2
    }
}
