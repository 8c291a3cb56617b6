package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.flights.booking.assisted.domain.model.Response

/**
 * How a failed booking call is named in the status-request events.
 */
fun Response.Failure.errorType(): String = when (this) {
    Response.Failure.NetworkError -> "network_error"
    is Response.Failure.ClientError -> "client_error"
    is Response.Failure.ServerError -> "server_error"
    is Response.Failure.UnknownError -> "unknown_error"
}

/**
 * What the server said about the failure: the HTTP code and message; nothing when it wasn't
 * reached.
 */
fun Response.Failure.errorInfo(): String? = when (this) {
    Response.Failure.NetworkError -> null
    is Response.Failure.ClientError -> listOfNotNull(code.toString(), message).joinToString(" ")
    is Response.Failure.ServerError -> listOfNotNull(code.toString(), message).joinToString(" ")
    is Response.Failure.UnknownError -> message
}
