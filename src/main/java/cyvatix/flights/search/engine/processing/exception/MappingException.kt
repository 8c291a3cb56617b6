package cyvatix.flights.search.engine.processing.exception

/** A chunk could not be mapped into a result. */
class MappingException(message: String? = null, cause: Throwable? = null) : ProcessingException(message, cause) {
    constructor(cause: Throwable) : this(cause.message, cause)
}
