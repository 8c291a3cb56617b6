package ru.cyvatix.repositories.filters.domain.simple

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * "No airport change at layovers": on, it drops the segments whose next flight leaves from
 * another airport than the one landed at.
 */
class SameAirportsFilter(available: Boolean) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    override val tag = "SameAirportsFilter"

    override var state = if (available) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: List<ProposalSegment>): Double =
        if (hasAirportChange(item)) 0.0 else 1.0

    /** Offered when some of the results change airports at a layover. */
    class Creator : FilterCreator<List<ProposalSegment>> {

        private var isAvailable = false

        override fun record(data: List<ProposalSegment>) {
            if (!isAvailable) isAvailable = hasAirportChange(data)
        }

        override fun create(preset: Map<String, String>?) = SameAirportsFilter(isAvailable)
    }

    private companion object {
        val checker = AirportChangeLayoverChecker()

        fun hasAirportChange(segments: List<ProposalSegment>): Boolean =
            segments.any { segment -> segment.layovers.any(checker::check) }
    }
}
