package ru.cyvatix.repositories.filters.domain.base

import cyvatix.common.filters.base.Filter
import ru.cyvatix.core.search.`object`.ProposalSegment

/**
 * A filter matched against each segment of a proposal; setting the initial params also sets the
 * current ones, and reset goes back to them. The initial params span the results, so they let every
 * proposal through; the state only says whether the filters screen offers the filter.
 */
abstract class SegmentFilterWithParams<P : Any> : Filter<P>() {

    var initialParams: P? = null
        set(value) {
            field = value
            params = value
        }

    abstract fun matchSegment(segment: ProposalSegment): Boolean

    abstract fun canBeRestoredFromSnapshot(snapshot: P): Boolean

    abstract fun restoreStateFromSnapshot(snapshot: P)

    fun match(segments: List<ProposalSegment>): Boolean =
        params == null || segments.all(::matchSegment)

    override fun reset() {
        params = initialParams
    }
}
