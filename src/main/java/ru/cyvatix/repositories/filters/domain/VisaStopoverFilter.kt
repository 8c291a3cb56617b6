package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * "No transit visa": on, it drops the proposals with a layover that needs a transit visa.
 */
class VisaStopoverFilter(
    private val checker: VisaRequiredLayoverChecker,
    available: Boolean,
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "VisaStopoverFilter"

    override var state = if (available) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: Proposal): Double =
        if (item.allLayovers.any(checker::check)) 0.0 else 1.0

    /** Offered when some of the results have a layover that needs a transit visa. */
    class Creator(private val checker: VisaRequiredLayoverChecker) : FilterCreator<Proposal> {

        private var isAvailable = false

        override fun record(data: Proposal) {
            if (!isAvailable) isAvailable = data.allLayovers.any(checker::check)
        }

        override fun create(preset: Map<String, String>?) = VisaStopoverFilter(checker, isAvailable)
    }
}
