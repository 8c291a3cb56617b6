package ru.cyvatix.screen.agencies.model

/** The marks an agency may carry on the agencies screen. */
enum class Badge {
    AIRLINE,
    INSTANT_BOOKING,
    MOBILE_VERSION,
    AUTOFILL,
}
