package ru.cyvatix.repositories.filters.domain.ancillary

import cyvatix.common.filters.base.Filter
import ru.cyvatix.core.search.`object`.Proposal

/**
 * A developers' filter that would keep one proposal per airline; nothing in the build turns it on,
 * so it never narrows the results and lets every proposal pass.
 */
class OneProposalByAirlineFilter : Filter<Proposal>() {

    override val tag = "OneProposalByAirlineFilter"

    override fun match(item: Proposal): Double = 1.0

    override fun reset() = Unit
}
