/*
 * Handles overnight layovers. The Creator scans each recorded segment list and makes the filter
 * available once any layover passes the shared checker. The filter then scores 0.0 for a segment
 * list with such a layover and 1.0 otherwise.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * "No overnight layovers": on, it drops the segments with a layover over the night.
 */
class OvernightFilter(available: Boolean) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    override val tag = "OvernightFilter"

    override var state = if (available) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: List<ProposalSegment>): Double =
        if (hasOvernight(item)) 0.0 else 1.0

    /** Offered when some of the results have an overnight layover. */
    class Creator : FilterCreator<List<ProposalSegment>> {

        private var isAvailable = false

        override fun record(data: List<ProposalSegment>) {
            // Once the flag is true it stays true, and later records skip the check.
            if (!isAvailable) isAvailable = hasOvernight(data)
        }

        override fun create(preset: Map<String, String>?) = OvernightFilter(isAvailable)
    }

    private companion object {
        /**
         * One checker, shared by the Creator and every filter instance through hasOvernight.
         */
        val checker = OvernightLayoverChecker()

        fun hasOvernight(segments: List<ProposalSegment>): Boolean =
            segments.any { segment -> segment.layovers.any(checker::check) }
    }
}
