package cyvatix.common.filters.base

/**
 * A filter of search results with its current params; a NOT_AVAILABLE filter lets everything pass.
 */
abstract class Filter<P : Any> {

    abstract val tag: String

    open var state: State = State.AVAILABLE

    open var params: P? = null

    abstract fun reset()

    enum class State { AVAILABLE, NOT_AVAILABLE }
}
