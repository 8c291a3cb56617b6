package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import ru.cyvatix.core.search.`object`.Proposal

/**
 * The filters matched against a whole proposal (its price, offers, airlines, ...).
 */
class ProposalFilterGroup(filters: List<Filter<Proposal>>) : FilterGroup<Proposal, Filter<Proposal>>() {

    override val tag = "ProposalFilters"

    init {
        childFilters = filters
    }
}
