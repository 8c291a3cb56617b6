package cyvatix.flights.search.engine

/** Why a search ended in [SearchStatus.Error]. */
sealed class SearchError(open val cause: Throwable) {
    /** The server could not be reached. */
    data class Connection(override val cause: Throwable) : SearchError(cause)

    /** The server answered with an error or an answer that can't be used. */
    data class Request(override val cause: Throwable) : SearchError(cause)

    /** The answer could not be mapped or merged into the result. */
    data class Processing(override val cause: Throwable) : SearchError(cause)

    data class Unknown(override val cause: Throwable) : SearchError(cause)
}
