package com.calbelor.api.error

import retrofit2.HttpException
import timber.log.Timber

/**
 * Turns the errors of API calls into what callers handle: an HTTP error response becomes an
 * [ApiRequestError], anything else (no connection, timeouts, parsing) is passed on as it is.
 */
class NetworkErrorHandler {

    fun handle(error: Throwable): Throwable {
        if (error !is HttpException) return error
        val errorBody = try {
            error.response()?.errorBody()?.string()
        } catch (readError: Exception) {
            null
        }
        Timber.w(error, "API request failed: %d %s", error.code(), errorBody.orEmpty())
        return ApiRequestError(error.code(), errorBody, error)
    }
}
