package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import ru.cyvatix.core.search.`object`.ProposalSegment

/**
 * A filter with params matched against each segment of a proposal: the proposal passes when every
 * segment does.
 */
abstract class SegmentFilterWithParams<P : Any> : SerializableFilterWithParams<List<ProposalSegment>, P>() {

    abstract fun matchSegment(segment: ProposalSegment): Boolean

    override fun match(item: List<ProposalSegment>): Double =
        if (item.all(::matchSegment)) 1.0 else 0.0
}
