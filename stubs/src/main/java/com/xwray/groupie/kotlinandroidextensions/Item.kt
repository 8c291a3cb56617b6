// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

/**
 * Stand-in for groupie's kotlin-android-extensions Item: an item bound through a
 * [GroupieViewHolder].
 */
abstract class Item : com.xwray.groupie.Item<GroupieViewHolder> {

    constructor() : super()

    constructor(id: Long) : super(id)

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
