package ru.cyvatix.api.subscriptions.flexible.`object`

/**
 * The search_info block of a flexible subscription: the dates searched, one entry per host.
 */
data class SegmentsList(
    val segments: List<DatesInfo>
)
