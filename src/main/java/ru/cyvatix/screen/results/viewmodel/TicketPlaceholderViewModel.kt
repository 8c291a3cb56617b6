package ru.cyvatix.screen.results.viewmodel

import androidx.annotation.ColorInt
import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * A shimmering ticket card shown while the tickets load: its badge, if any, and its segments'
 * count.
 */
data class TicketPlaceholderViewModel(
    val badge: BadgeViewModel?,
    val segmentsCount: Int,
) : ResultItem {

    data class BadgeViewModel(@ColorInt val bgColor: Int, val text: String)
}
