package com.calbelor.ui.view.recycler

/** A list item's view: shows its [model], or the changes [payloads] name (all of it unless overridden). */
interface ItemView<T> {

    fun bindTo(model: T)

    fun bindTo(model: T, payloads: List<Any>) = bindTo(model)
}
