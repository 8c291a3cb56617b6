// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie

/**
 * Stand-in for groupie's Group: what a [GroupAdapter] or a [Section] holds, one row ([Item]) or
 * several ([Section]), flattened in order.
 */
interface Group {
    /** The rows of this group in display order. */
    fun flatten(): List<Item<*>>
}
