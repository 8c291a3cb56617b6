package cyvatix.flights.search.engine.model.request

/** What a search request was and how it was answered (no code when no answer came). */
data class RequestMeta(
    val url: String,
    val method: String,
    val responseCode: Int?,
    val responseMessage: String?,
)
