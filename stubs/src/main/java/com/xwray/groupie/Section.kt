// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie

/**
 * Stand-in for groupie's Section: a header row followed by the section's groups.
 */
open class Section : Group {

    private var header: Group? = null
    private val children = mutableListOf<Group>()

    fun setHeader(header: Group) {
        this.header = header
    }

    fun add(group: Group) {
        children.add(group)
    }

    fun addAll(groups: Collection<Group>) {
        children.addAll(groups)
    }

    override fun flatten(): List<Item<*>> =
        listOfNotNull(header).plus(children).flatMap(Group::flatten)
}
