package cyvatix.explore.restrictions.domain.model

/** What a travel restriction of a destination is about (the stand-in server's types). */
enum class RestrictionType {
    ENTRY,
    QUARANTINE,
    FOOD_SERVICE,
}
