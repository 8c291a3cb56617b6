package cyvatix.shared.places

/** What kind of place a [LocationIata] names. */
enum class LocationType {
    CITY,
    AIRPORT
}
