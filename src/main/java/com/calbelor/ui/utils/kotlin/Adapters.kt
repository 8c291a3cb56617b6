/*
 * Turns two list snapshots into fine-grained adapter notifications through DiffUtil instead of a
 * full refresh.
 */
package com.calbelor.ui.utils.kotlin

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** Tells the adapter what changed from [oldItems] to [newItems], items told apart by equality. */
fun <T> RecyclerView.Adapter<*>.notifyChanged(oldItems: List<T>?, newItems: List<T>?) {
    // Null counts as empty, so going from null to [a, b] reports two insertions.
    val old = oldItems.orEmpty()
    val new = newItems.orEmpty()
    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        // Identity and contents use the same equality, so an edited item comes out as a removal
        // plus an insertion, never as a change.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
    }).dispatchUpdatesTo(this)
}
