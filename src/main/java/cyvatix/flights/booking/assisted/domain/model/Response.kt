package cyvatix.flights.booking.assisted.domain.model

/** What an assisted booking call gave: its [Success] data, or how it failed. */
sealed class Response<out T> {

    data class Success<out T>(val data: T) : Response<T>()

    sealed class Failure : Response<Nothing>() {

        /** The server was not reached (no connection, timeout). */
        object NetworkError : Failure()

        /** The server refused the request (HTTP 4xx). */
        data class ClientError(val code: Int, val message: String?) : Failure()

        /** The server failed (HTTP 5xx). */
        data class ServerError(val code: Int, val message: String?) : Failure()

        /** The answer could not be read. */
        data class UnknownError(val message: String?) : Failure()
    }
}
