/*
 * Filters proposals by a price range. The Creator records every proposal's purePrice to find the
 * lowest and highest, and create builds the filter with that span as initialParams. A restored
 * snapshot is clamped into that span before match checks each proposal's price.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import kotlin.math.max
import kotlin.math.min

class PriceFilter(start: Long, end: Long) : SerializableFilterWithParams<Proposal, PriceFilterParams>() {

    override var state: Filter.State = Filter.State.AVAILABLE

    override val snapshotType = PriceFilterParams::class.java
    override val tag: String = "PriceFilter"

    init {
        initialParams = PriceFilterParams(start, end)
    }

    override fun restoreStateFromSnapshot(snapshot: PriceFilterParams) {
        initialParams?.let {
            // Clamps both ends into the initial range. With initial 100..500, a snapshot of
            // 50..800 gives 100..500, and a snapshot of 600..700 gives 500..500. Nothing is set
            // when initialParams is null.
            params = PriceFilterParams(
                start = snapshot.start.coerceAtLeast(it.start).coerceAtMost(it.endInclusive),
                endInclusive = snapshot.endInclusive.coerceAtMost(it.endInclusive).coerceAtLeast(it.start)
            )
        }
    }

    override fun match(item: Proposal) =
        if (requireNotNull(params).contains(item.price)) 1.0 else 0.0

    override fun canBeRestoredFromSnapshot(snapshot: PriceFilterParams): Boolean = true

    class Creator : FilterCreator<Proposal> {

        private var minValue: Long = Long.MAX_VALUE
        private var maxValue: Long = Long.MIN_VALUE

        override fun record(data: Proposal) {
            maxValue = max(maxValue, data.purePrice)
            minValue = min(minValue, data.purePrice)
        }

        /**
         * Without any record calls the range is Long.MAX_VALUE..Long.MIN_VALUE; the preset is
         * ignored.
         */
        override fun create(preset: Map<String, String>?): PriceFilter = PriceFilter(minValue, maxValue)

    }
}
