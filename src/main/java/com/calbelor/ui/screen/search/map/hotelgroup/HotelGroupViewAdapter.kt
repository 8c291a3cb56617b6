package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/** The hotel group's cards (the group's form of the list's cards); their actions go to [view]'s stream. */
internal class HotelGroupViewAdapter(view: HotelGroupView) : ListDelegationAdapter<List<Any>>() {

    init {
        delegatesManager.addDelegate(HotelListItemDelegate(view.viewActionsStream, forGroup = true))
    }

    fun bindTo(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }
}
