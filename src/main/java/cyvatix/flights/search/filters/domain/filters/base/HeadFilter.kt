package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import io.reactivex.Observable

/**
 * The root of a search's filters, a group of filter groups ([childFilters]): applies all of them
 * to the results, finds one by its type, and takes and restores a snapshot of every choice.
 */
abstract class HeadFilter<T> {

    abstract val tag: String

    var childFilters: List<Filter<*>> = emptyList()

    /** Whether any filter narrows the results. */
    val isEnabled: Boolean
        get() = childFilters.any { it.state == Filter.State.AVAILABLE && it.isEnabled }

    abstract fun apply(items: List<T>): Result<T>

    abstract fun <F : Filter<*>> findFilter(type: Class<F>, segment: Int = 0): F?

    open fun reset() {
        childFilters.forEach { it.reset() }
    }

    /** Emits this head filter at subscription and after each change of any of its filters. */
    fun observe(): Observable<HeadFilter<T>> = Observable.defer {
        Observable.merge(childFilters.map { it.observe().skip(1) })
            .map { this }
            .startWith(this)
    }

    /**
     * The params of every filter set away from its initial ones, by tag (an on/off filter's are
     * whether it is on); the others need nothing to be restored after a reset.
     */
    fun takeSnapshot(): Map<String, Any?> =
        serializableFilters().filter { it.params != it.initialParams }.associate { it.tag to it.params }

    /** Sets back each filter whose tag the snapshot holds, within what the current results allow. */
    fun restoreStateFromSnapshot(snapshot: Map<String, Any?>) {
        serializableFilters().forEach { filter ->
            val params = snapshot[filter.tag]
            if (filter.snapshotType.isInstance(params)) {
                @Suppress("UNCHECKED_CAST")
                (filter as SerializableFilterWithParams<*, Any>).let {
                    if (it.canBeRestoredFromSnapshot(params!!)) it.restoreStateFromSnapshot(params)
                }
            }
        }
    }

    private fun serializableFilters(): List<SerializableFilterWithParams<*, *>> =
        childFilters.flatMap(::withDescendants).filterIsInstance<SerializableFilterWithParams<*, *>>()

    private fun withDescendants(filter: Filter<*>): List<Filter<*>> =
        listOf(filter) + ((filter as? FilterGroup<*, *>)?.childFilters?.flatMap(::withDescendants) ?: emptyList())

    /** The items left, and whether they are only the closest matches because none matched fully. */
    class Result<T>(val items: List<T>, val isSoftFiltered: Boolean = false)
}
