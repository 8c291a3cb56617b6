package cyvatix.flights.search.engine.processing.exception

/** Results could not be merged. */
class MergingException(cause: Throwable) : ProcessingException(cause.message, cause)
