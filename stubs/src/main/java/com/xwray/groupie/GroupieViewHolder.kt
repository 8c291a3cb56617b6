// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for groupie (not served by any registry here): the view holder of a [GroupAdapter]
 * row; only the members the app calls.
 */
open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val root: View get() = itemView
}
