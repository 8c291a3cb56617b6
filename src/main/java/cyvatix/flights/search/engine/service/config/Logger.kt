package cyvatix.flights.search.engine.service.config

/** Where the search service logs its HTTP traffic, and how much of it. */
interface Logger {
    val level: Level

    fun log(message: String)

    enum class Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }
}
