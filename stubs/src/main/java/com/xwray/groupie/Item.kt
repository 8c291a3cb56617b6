// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes
import java.util.concurrent.atomic.AtomicLong

private val ID_COUNTER = AtomicLong()

/**
 * Stand-in for groupie's Item: one row of a [GroupAdapter], inflated from [getLayout] and bound
 * by [bind].
 */
abstract class Item<VH : GroupieViewHolder>(
    /** The row's id (a new negative one unless given), as groupie's. */
    val id: Long = ID_COUNTER.decrementAndGet(),
) : Group {

    /** The adapter showing this row, told by [notifyChanged] to rebind it. */
    internal var adapter: GroupAdapter<*>? = null

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    /** Whether [other] stands for the same row (groupie compares ids by default). */
    open fun isSameAs(other: Item<*>): Boolean = this === other

    /** Whether [other] shows the same content. */
    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    /** What a changed row is rebound with in place. */
    open fun getChangePayload(newItem: Item<*>): Any? = null

    override fun flatten(): List<Item<*>> = listOf(this)

    open fun isClickable(): Boolean = true

    /** Binds with the payloads of [notifyChanged]; by default a full [bind]. */
    open fun bind(viewHolder: VH, position: Int, payloads: MutableList<Any>) = bind(viewHolder, position)

    /**
     * Binds a row of an adapter with its listeners: a clickable row reports taps on its root view
     * to [onItemClickListener], then the row is bound with [payloads].
     */
    @Suppress("UNCHECKED_CAST")
    open fun bind(
        viewHolder: VH,
        position: Int,
        payloads: MutableList<Any?>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        if (isClickable() && onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener { onItemClickListener.onItemClick(this, it) }
        }
        if (onItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener { onItemLongClickListener.onItemLongClick(this, it) }
        }
        bind(viewHolder, position, payloads as MutableList<Any>)
    }

    /** Rebinds this row where an adapter shows it, with [payload] as the change's payload. */
    fun notifyChanged(payload: Any? = null) {
        adapter?.notifyItemChanged(this, payload)
    }
}
