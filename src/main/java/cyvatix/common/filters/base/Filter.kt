package cyvatix.common.filters.base

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A filter of search results over items of type [T]. [match] scores an item: 0.0 rejects it, a
 * positive score lets it pass (1.0 fully, less only partly, which soft filtering uses). A
 * NOT_AVAILABLE filter is not offered and lets everything pass.
 */
abstract class Filter<T : Any> {

    private val changes = PublishSubject.create<Unit>().toSerialized()

    abstract val tag: String

    open val state: State
        get() = State.AVAILABLE

    /** Whether the filter narrows the results now. */
    open val isEnabled: Boolean
        get() = false

    abstract fun match(item: T): Double

    abstract fun reset()

    /** Emits this filter at subscription and after each change of its params. */
    open fun observe(): Observable<Filter<T>> =
        changes.map { this }.startWith(this)

    protected fun notifyChanged() {
        changes.onNext(Unit)
    }

    enum class State { NOT_INITIALIZED, AVAILABLE, NOT_AVAILABLE }
}
