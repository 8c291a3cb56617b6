package com.calbelor.ui.screen.search.gates

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.search.gates.item.GatesListItemDelegates
import com.calbelor.ui.screen.search.gates.item.ProgressHeaderView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/** The gates screen's list: the progress header ([Unit]) and one row a gate. */
class GatesAdapter(context: Context) : ListDelegationAdapter<List<Any>>() {

    private val gateItemDelegate = GatesListItemDelegates.GateItemDelegate(context)

    init {
        delegatesManager.addDelegate(ProgressHeaderDelegate())
        delegatesManager.addDelegate(gateItemDelegate)
        items = emptyList()
    }

    /** The screen's view is gone (each view gets a new adapter): the rows' endless animations end. */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        gateItemDelegate.release()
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
