package com.calbelor.api.error

/**
 * A hotels API request the server answered with a non-2xx [code]; [errorBody] is the response
 * body, if it could be read.
 */
class ApiRequestError(
    val code: Int,
    val errorBody: String?,
    cause: Throwable
) : RuntimeException("API request failed with HTTP $code", cause)
