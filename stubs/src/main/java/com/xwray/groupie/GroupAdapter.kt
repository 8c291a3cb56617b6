// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for groupie's GroupAdapter: a flat list of [Item]s. An item's layout is its view type,
 * so rows of the same layout share recycled views.
 */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {

    private val items = mutableListOf<Item<VH>>()

    fun addAll(newItems: Collection<Item<VH>>) {
        val start = items.size
        items.addAll(newItems)
        newItems.forEach { item -> item.changeListener = { changed, payload -> notifyItemChanged(items.indexOf(changed), payload) } }
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = items.first { it.getLayout() == viewType }
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return item.createViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        items[position].bind(holder, position)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        items[position].bind(holder, position, payloads)
    }
}
