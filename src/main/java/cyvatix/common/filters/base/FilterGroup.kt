package cyvatix.common.filters.base

import io.reactivex.Observable

/**
 * A filter made of child filters: an item scores the smallest match of the children that are
 * enabled (set, even if the screen does not offer them now), so a group with nothing enabled lets
 * everything pass.
 */
abstract class FilterGroup<T : Any, F : Filter<T>> : Filter<T>() {

    open var childFilters: List<F> = emptyList()
        set(value) {
            field = value
            notifyChanged()
        }

    override val isEnabled: Boolean
        get() = childFilters.any { it.isEnabled }

    @JvmName("updateChildFilters")
    fun setChildFilters(filters: List<F>) {
        childFilters = filters
    }

    fun enabledFilters(): List<F> = childFilters.filter { it.isEnabled }

    fun <R> findFilter(type: Class<R>): R? = childFilters.filterIsInstance(type).firstOrNull()

    override fun match(item: T): Double =
        childFilters
            .filter { it.isEnabled }
            .fold(1.0) { result, filter -> minOf(result, filter.match(item)) }

    override fun reset() {
        childFilters.forEach { it.reset() }
    }

    /** Emits this group at subscription and after each change of it or of a child. */
    override fun observe(): Observable<Filter<T>> = Observable.defer {
        super.observe().switchMap {
            Observable.merge(childFilters.map { it.observe().skip(1) })
                .map<Filter<T>> { this }
                .startWith(this)
        }
    }
}
