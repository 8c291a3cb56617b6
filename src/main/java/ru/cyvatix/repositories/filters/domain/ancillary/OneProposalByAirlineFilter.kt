package ru.cyvatix.repositories.filters.domain.ancillary

import cyvatix.common.filters.base.Filter
import ru.cyvatix.core.search.`object`.Proposal

/**
 * A developers' filter that would keep one proposal per airline; the developer settings switch it
 * ([enabled]), but its one-per-airline pass is not written (a filter scores one proposal at a
 * time), so it lets every proposal pass.
 */
class OneProposalByAirlineFilter : Filter<Proposal>() {

    override val tag = "OneProposalByAirlineFilter"

    var enabled: Boolean = false

    override val isEnabled: Boolean
        get() = enabled

    override fun match(item: Proposal): Double = 1.0

    override fun reset() = Unit
}
