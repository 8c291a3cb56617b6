package ru.cyvatix.repositories.filters.domain.filtering

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

/**
 * Scores each item by the smallest of the matchers' scores. The items that match fully are the
 * result; when none does, the items that match partly are, best first, and the result is soft.
 */
fun <T> filter(items: List<T>, matchers: List<(T) -> Double>): HeadFilter.Result<T> {
    val scored = items.map { it to matchers.smallestMatch(it) }
    val full = scored.filter { (_, score) -> score >= FULL_MATCH }.map { it.first }
    if (full.isNotEmpty()) return HeadFilter.Result(full, isSoftFiltered = false)
    val partial = scored.filter { (_, score) -> score > 0.0 }.sortedByDescending { it.second }.map { it.first }
    return HeadFilter.Result(partial, isSoftFiltered = partial.isNotEmpty())
}

@JvmName("filterList")
fun <T> List<T>.filter(matchers: List<(T) -> Double>): HeadFilter.Result<T> = filter(this, matchers)

/** The smallest score that the matchers give the item; 1.0 with no matchers, 0.0 stops at once. */
fun <T> List<(T) -> Double>.smallestMatch(item: T): Double {
    var smallest = FULL_MATCH
    for (matcher in this) {
        smallest = minOf(smallest, matcher(item))
        if (smallest <= 0.0) return 0.0
    }
    return smallest
}

private const val FULL_MATCH = 1.0
