package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import ru.cyvatix.core.search.`object`.ProposalSegment

/**
 * The filters matched against a list of a proposal's segments (all of them, or one leg).
 */
open class SegmentsFilterGroup(
    override val tag: String,
) : FilterGroup<List<ProposalSegment>, Filter<List<ProposalSegment>>>()
