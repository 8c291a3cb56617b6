// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for groupie's GroupAdapter: a list of [Group]s shown as their rows in order. An item's
 * layout is its view type, so rows of the same layout share recycled views.
 */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {

    private val groups = mutableListOf<Group>()

    @Suppress("UNCHECKED_CAST")
    private val items: List<Item<VH>>
        get() = groups.flatMap(Group::flatten).map { it as Item<VH> }

    fun add(group: Group) {
        groups.add(group)
        (group as? Section)?.onChanged = { notifyDataSetChanged() }
        group.flatten().forEach { it.adapter = this }
        notifyDataSetChanged()
    }

    fun addAll(newItems: Collection<Item<VH>>) {
        val start = items.size
        groups.addAll(newItems)
        newItems.forEach { it.adapter = this }
        notifyItemRangeInserted(start, newItems.size)
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    fun clear() {
        groups.clear()
        notifyDataSetChanged()
    }

    fun remove(group: Group) {
        groups.remove(group)
        notifyDataSetChanged()
    }

    /** Shows [newGroups] in place of the adapter's groups. */
    fun update(newGroups: Collection<Group>) {
        groups.clear()
        groups.addAll(newGroups)
        newGroups.forEach { group -> group.flatten().forEach { it.adapter = this } }
        notifyDataSetChanged()
    }

    internal fun notifyItemChanged(item: Item<*>, payload: Any? = null) {
        val position = items.indexOf(item)
        if (position >= 0) notifyItemChanged(position, payload)
    }

    override fun getItemCount(): Int = items.size

    /** The item whose view type was asked last: the holder for that view type is created from it, as groupie's. */
    private var lastItemForViewTypeLookup: Item<VH>? = null

    override fun getItemViewType(position: Int): Int = items[position].also { lastItemForViewTypeLookup = it }.getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = lastItemForViewTypeLookup?.takeIf { it.getLayout() == viewType } ?: items.first { it.getLayout() == viewType }
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return item.createViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        items[position].bind(holder, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        items[position].bind(holder, position, payloads as MutableList<Any?>, onItemClickListener, onItemLongClickListener)
    }
}
