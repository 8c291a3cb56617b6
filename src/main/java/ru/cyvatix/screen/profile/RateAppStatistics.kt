package ru.cyvatix.screen.profile

/** Tracks the user's answer to the app rating question. */
interface RateAppStatistics {

    fun trackLikeEvent()

    fun trackDislikeEvent()
}
