// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Stand-in for groupie's Item: one row of a [GroupAdapter], inflated from [getLayout] and bound
 * by [bind].
 */
abstract class Item<VH : GroupieViewHolder> {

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

    /** Told by the adapter that holds this item; [notifyChanged] rebinds the row through it. */
    internal var changeListener: ((Item<*>, Any?) -> Unit)? = null

    open fun isClickable(): Boolean = true

    /** Binds with the payloads of [notifyChanged]; by default a full [bind]. */
    open fun bind(viewHolder: VH, position: Int, payloads: MutableList<Any>) = bind(viewHolder, position)

    /** Rebinds this row in its adapter, with [payload] as the change's payload. */
    fun notifyChanged(payload: Any? = null) {
        changeListener?.invoke(this, payload)
    }
}
