package ru.cyvatix.db.objects.subscriptions

import ru.cyvatix.core.search.params.SearchParams

/**
 * A direction subscription as the all-subscriptions list keeps it: its id, the search it repeats
 * and the cheapest price the server found (null when none) with its change since subscribing.
 */
data class DirectionSubscriptionDBData(
    val id: String,
    val parsedSearchParams: SearchParams,
    val minPrice: Long?,
    val delta: Long,
)
