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

    abstract fun createViewHolder(itemView: View): VH
}
