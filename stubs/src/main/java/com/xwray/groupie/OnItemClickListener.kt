// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie

import android.view.View

/** Told of a tap on a clickable row of a [GroupAdapter]. */
fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}
