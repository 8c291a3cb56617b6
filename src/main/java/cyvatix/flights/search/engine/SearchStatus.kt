/*
 * Models a search's lifecycle as a closed set of states, each carrying the search's meta, with
 * Error also holding the failure. The predicate methods group these states so callers need no
 * when-branches.
 */
package cyvatix.flights.search.engine

import cyvatix.flights.search.engine.model.SearchMeta

sealed class SearchStatus(open val meta: SearchMeta) {
    public data class Created(override val meta: SearchMeta) : SearchStatus(meta)
    public data class LocallyStarted(override val meta: SearchMeta) : SearchStatus(meta)
    public data class RemotelyStarted(override val meta: SearchMeta) : SearchStatus(meta)
    public data class ResultReceived(override val meta: SearchMeta) : SearchStatus(meta)
    public data class Finished(override val meta: SearchMeta) : SearchStatus(meta)
    public data class Cancelled(override val meta: SearchMeta) : SearchStatus(meta)
    public data class Error(
        public val error: SearchError,
        override val meta: SearchMeta,
    ) : SearchStatus(meta)

    /**
     * Finished, Cancelled and Error are the only terminal states.
     */
    public fun isTerminated(): Boolean = this is Finished || this is Cancelled || this is Error

    public fun isError(): Boolean = this is Error

    public fun isFinished(): Boolean = this is Finished

    /**
     * True only for LocallyStarted, RemotelyStarted and ResultReceived, because Created and the
     * terminal states are excluded.
     */
    public fun isRunning(): Boolean = !isTerminated() && this !is Created

    /**
     * Cancelled and Error count as having no results, even if results arrived earlier.
     */
    public fun hasResults(): Boolean = this is ResultReceived || this is Finished
}
