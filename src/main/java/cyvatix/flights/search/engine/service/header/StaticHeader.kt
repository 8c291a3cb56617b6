package cyvatix.flights.search.engine.service.header

/** A header that every search request carries. */
public open class StaticHeader(
    public open val name: String,
    public open val value: String,
)
