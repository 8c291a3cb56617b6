package ru.cyvatix.subscriptions

import ru.cyvatix.api.subscriptions.flexible.`object`.DurationRange

/**
 * Hashes the search parameters of a flexible subscription, so equal searches get equal
 * fingerprints. Only String, Boolean and Int hashes are used, which are stable between runs, so
 * the value can be stored in the database.
 */
object FlexibleSubscriptionFingerprintBuilder {

    /**
     * Month order does not matter: the codes are sorted before hashing.
     */
    fun withParams(
        origin: String,
        destination: String,
        months: List<String>,
        oneWay: Boolean,
        range: DurationRange?
    ): Int = listOf(origin, destination, months.sorted(), oneWay, range?.minDays, range?.maxDays).hashCode()
}
