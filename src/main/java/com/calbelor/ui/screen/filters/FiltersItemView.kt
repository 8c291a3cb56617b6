package com.calbelor.ui.screen.filters

/**
 * A row of the filters screen. The row shows its filter through its own presenter, so the
 * adapter's model (which names only the row's kind) gives it nothing to bind.
 */
interface FiltersItemView<T> {

    fun bindTo(model: T) = Unit

    fun bindTo(model: T, payloads: List<Any>) = bindTo(model)
}
