package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.Segment

/**
 * The one airport asked instead of its whole city: a proposal passes when each of its segments
 * flies between the airports of the search's segments.
 */
class AirportIatasFilter(
    private val segments: List<Segment>,
    isShouldFilterByIata: Boolean,
) : Filter<Proposal>() {

    override val tag = "AirportIatasFilter"

    override val isEnabled = isShouldFilterByIata

    override fun match(item: Proposal): Double = if (item.isContainsIatas(segments)) 1.0 else 0.0

    override fun reset() = Unit
}
