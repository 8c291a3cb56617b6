/*
 * An IOException that carries an optional IO cause and the request metadata, which it keeps
 * private.
 */
package cyvatix.flights.search.engine.service.exception

import cyvatix.flights.search.engine.model.request.RequestMeta
import java.io.IOException

class ConnectionException(
    cause: IOException?,
    private val requestMeta: RequestMeta
) : IOException(cause)
