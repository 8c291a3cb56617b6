package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.base.Filter

/**
 * Records the values of the results, then creates the filter whose initial params span them, with
 * the search's presets applied where the filter reads one.
 */
interface FilterCreator<D> {

    fun record(data: D)

    fun create(preset: Map<String, String>? = null): Filter<*>
}
