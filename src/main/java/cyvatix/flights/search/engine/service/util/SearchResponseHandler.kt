/*
 * Extensions over Retrofit's RxJava2 Result and Response that turn failures into
 * SearchRequestException or a rethrown error. Callers normally use getResponseOrThrow first, then
 * read the session header, stop marker or body from the response. Exception metadata comes from
 * the raw OkHttp request and response.
 */
package cyvatix.flights.search.engine.service.util

import cyvatix.flights.search.engine.model.request.RequestMeta
import cyvatix.flights.search.engine.service.exception.SearchRequestException

import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * Order matters: a transport error is rethrown before the response is checked; a non-2xx status
 * throws, and a Result holding neither gives IllegalStateException.
 */
internal fun <T> Result<T>.getResponseOrThrow(): Response<T> {
    return this
        .throwErrorIfPresent()
        .response()
        ?.let { response ->
            if (response.isSuccessful) response
            else throw SearchRequestException(requestMeta = response.createRequestMeta())
        }
        ?: error("Both error and response are null")
}

/**
 * Rethrows the error held by this result, if there is one
 */
internal fun <T> Result<T>.throwErrorIfPresent(): Result<T> {
    error()?.let { throw it }
    return this
}

internal fun Response<*>.createRequestMeta(): RequestMeta {
    return createRequestMeta(
        request = raw().request,
        response = raw()
    )
}

/**
 * Header lookup is case-insensitive; a missing session header is treated as a failed request.
 */
internal fun Response<*>.getSessionOrThrow(): String {
    return headers()["X-Session-Key"] ?: throw SearchRequestException(
        message = "Session header is not found",
        requestMeta = createRequestMeta()
    )
}

/**
 * Unlike the session header, absence here is normal and returns null.
 */
internal fun Response<*>.getStopMarker(): String? {
    return headers()["X-Stop-Marker"]
}

internal fun <T> Response<T>.getBodyOrThrow(): T {
    return body() ?: throw SearchRequestException(
        message = "Body of response is null",
        requestMeta = createRequestMeta()
    )
}
