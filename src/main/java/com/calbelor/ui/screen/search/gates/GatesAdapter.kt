package com.calbelor.ui.screen.search.gates

import android.content.Context
import android.view.ViewGroup
import com.calbelor.ui.screen.search.gates.item.GatesListItemDelegates
import com.calbelor.ui.screen.search.gates.item.ProgressHeaderView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/** The gates screen's list: the progress header ([Unit]) and one row a gate. */
class GatesAdapter(context: Context) : ListDelegationAdapter<List<Any>>() {

    init {
        delegatesManager.addDelegate(ProgressHeaderDelegate())
        delegatesManager.addDelegate(GatesListItemDelegates.GateItemDelegate(context))
        items = emptyList()
    }

    /** Rows keep their place, so a gate that answers is rebound (and animated) in its own row. */
    fun bindTo(newItems: List<Any>) {
        val oldCount = items.size
        items = newItems
        if (oldCount == newItems.size) notifyItemRangeChanged(0, newItems.size) else notifyDataSetChanged()
    }

    class ProgressHeaderDelegate : BaseAdapterDelegate<Unit, ProgressHeaderView>() {
        override fun createView(parent: ViewGroup): ProgressHeaderView = ProgressHeaderView.create(parent)
        override fun isForViewType(item: Any): Boolean = item == Unit
    }
}
