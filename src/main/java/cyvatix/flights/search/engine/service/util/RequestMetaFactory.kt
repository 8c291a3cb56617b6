/*
 * Builds request meta from an OkHttp request and, when there is one, its response.
 */
package cyvatix.flights.search.engine.service.util

import cyvatix.flights.search.engine.model.request.RequestMeta
import okhttp3.Request
import okhttp3.Response

/**
 * Without a response, the code and message stay null.
 */
internal fun createRequestMeta(request: Request, response: Response?): RequestMeta =
    RequestMeta(
        url = request.url.toString(),
        method = request.method,
        responseCode = response?.code,
        responseMessage = response?.message,
    )

/** The meta of a request that got no answer. */
internal fun Request.createRequestMeta(): RequestMeta = createRequestMeta(request = this, response = null)
