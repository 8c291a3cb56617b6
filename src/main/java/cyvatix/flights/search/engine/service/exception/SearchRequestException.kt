/*
 * Failure of a search request carrying its RequestMeta. By default the message reads like "Not
 * Found (404)".
 */
package cyvatix.flights.search.engine.service.exception

import cyvatix.flights.search.engine.model.request.RequestMeta

open class SearchRequestException(
    val requestMeta: RequestMeta,
    cause: Throwable? = null,
    message: String = "${requestMeta.responseMessage} (${requestMeta.responseCode})"
) : Exception(message, cause) {

    /**
     * This form takes the cause first. The message-first form below leaves the cause null.
     */
    constructor(cause: Throwable? = null, requestMeta: RequestMeta) : this(requestMeta, cause)

    constructor(message: String, requestMeta: RequestMeta) : this(requestMeta, null, message)
}
