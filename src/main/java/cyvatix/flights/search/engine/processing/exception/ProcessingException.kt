package cyvatix.flights.search.engine.processing.exception

/** A step of processing the received chunks failed. */
open class ProcessingException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    constructor(cause: Throwable) : this(cause.message, cause)
}
