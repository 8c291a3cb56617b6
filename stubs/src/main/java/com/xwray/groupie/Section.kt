// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie

/**
 * Stand-in for groupie's Section: a header row, the section's groups (or its placeholder while it
 * has none) and a footer row. The adapter showing it is told of each change.
 */
open class Section : Group {

    private var header: Group? = null
    private var footer: Group? = null
    private var placeholder: Group? = null
    private val children = mutableListOf<Group>()

    /** Told when the section's rows change; set by the [GroupAdapter] that shows it. */
    internal var onChanged: (() -> Unit)? = null

    /** The number of the section's groups, header and footer included (groupie counts them too). */
    val groupCount: Int
        get() = listOfNotNull(header).size + children.size + listOfNotNull(footer).size

    fun setHeader(header: Group) {
        this.header = header
        changed()
    }

    fun removeHeader() {
        header = null
        changed()
    }

    fun setFooter(footer: Group) {
        this.footer = footer
        changed()
    }

    fun removeFooter() {
        footer = null
        changed()
    }

    /** Shown in place of the groups while the section has none. */
    fun setPlaceholder(placeholder: Group) {
        this.placeholder = placeholder
        changed()
    }

    fun removePlaceholder() {
        placeholder = null
        changed()
    }

    fun add(group: Group) {
        children.add(group)
        changed()
    }

    fun addAll(groups: Collection<Group>) {
        children.addAll(groups)
        changed()
    }

    /** Shows [groups] in place of the section's groups. */
    fun update(groups: Collection<Group>) {
        children.clear()
        children.addAll(groups)
        changed()
    }

    fun clear() {
        children.clear()
        changed()
    }

    /** The position of [item] among the section's rows, -1 when it has none such. */
    fun getPosition(item: Item<*>): Int = flatten().indexOf(item)

    override fun flatten(): List<Item<*>> {
        val body = if (children.isEmpty()) listOfNotNull(placeholder) else children
        return listOfNotNull(header).plus(body).plus(listOfNotNull(footer)).flatMap(Group::flatten)
    }

    private fun changed() {
        onChanged?.invoke()
    }
}
