package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * "Layovers long enough to see the city" (the one-tap tip turns it on): on, it keeps the proposals
 * with a sightseeing layover and no other inconvenient one.
 */
class SightseeingLayoverFilter(
    private val checker: SightseeingLayoverChecker,
    private val departureCountry: String,
    available: Boolean,
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "SightseeingLayoverFilter"

    override var state = if (available) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: Proposal): Double =
        if (checker.check(item.allLayovers, departureCountry)) 1.0 else 0.0

    /** Offered when some of the results have a sightseeing layover. */
    class Creator(
        private val checker: SightseeingLayoverChecker,
        private val departureCountry: String,
    ) : FilterCreator<Proposal> {

        private var isAvailable = false

        override fun record(data: Proposal) {
            if (!isAvailable) isAvailable = checker.check(data.allLayovers, departureCountry)
        }

        override fun create(preset: Map<String, String>?) =
            SightseeingLayoverFilter(checker, departureCountry, isAvailable)
    }
}
