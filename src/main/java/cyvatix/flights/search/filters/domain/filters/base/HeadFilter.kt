package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter

/**
 * The root of a search's filters: applies all of them to the results and finds one by its type.
 */
abstract class HeadFilter<T> {

    abstract val tag: String

    abstract fun apply(items: List<T>): Result<T>

    abstract fun <F : Filter<out Any>> findFilter(type: Class<F>, segment: Int = 0): F?

    abstract fun reset()

    class Result<T>(val items: List<T>)
}
