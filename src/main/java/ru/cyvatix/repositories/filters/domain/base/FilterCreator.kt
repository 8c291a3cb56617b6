package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.base.Filter

/**
 * Records the values of the results, then creates the filter whose initial params span them.
 */
interface FilterCreator<D> {

    fun record(data: D)

    fun create(preset: Map<String, String>?): Filter<*>
}
