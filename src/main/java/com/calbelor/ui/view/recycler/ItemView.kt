// TEMPORARY placeholder (pgates): replaced by helper views' ItemView at merge
package com.calbelor.ui.view.recycler

/** A list item's view, bound to its model (with the adapter's change payloads when it reads them). */
interface ItemView<T> {

    fun bindTo(model: T) {}

    fun bindTo(model: T, payloads: List<Any>) = bindTo(model)
}
