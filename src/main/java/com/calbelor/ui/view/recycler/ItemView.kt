package com.calbelor.ui.view.recycler

/**
 * A list item's view: shows its [model]; a partial rebind passes the adapter's payloads, which
 * by default rebind the whole model.
 */
interface ItemView<T> {

    fun bindTo(model: T) = Unit

    fun bindTo(model: T, payloads: List<Any>) = bindTo(model)
}
