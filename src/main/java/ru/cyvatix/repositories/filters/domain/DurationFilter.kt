/*
 * Filters a route's segment list by total duration, the sum of each segment's duration taken as
 * minutes. Creator records the shortest and longest totals across lists, and create uses them as
 * the initial range. restoreStateFromSnapshot clamps a saved range into that range before it
 * becomes params.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.date.max
import cyvatix.common.date.min
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import org.threeten.bp.Duration
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class DurationFilter(
    start: Duration,
    end: Duration
) : SerializableFilterWithParams<List<ProposalSegment>, DurationFilterParams>() {

    override val tag: String = "DurationFilter"

    override val snapshotType = DurationFilterParams::class.java

    override var state = Filter.State.AVAILABLE

    init {
        initialParams = DurationFilterParams(start, end)
    }

    override fun restoreStateFromSnapshot(snapshot: DurationFilterParams) {
        initialParams?.let {
            // Clamp the snapshot range into the initial bounds
            val start = min(max(snapshot.start, it.start), it.endInclusive)
            val end = max(min(snapshot.endInclusive, it.endInclusive), it.start)
            params = DurationFilterParams(start, end)
        }
    }

    override fun match(item: List<ProposalSegment>): Double {
        // Example: segments of 90 and 45 give Duration.ofMinutes(135), which is 2h15m. An empty
        // list sums to zero and is still checked against the range.
        val duration = Duration.ofMinutes(item.sumOf { it.duration }.toLong())
        return if (checkNotNull(params).contains(duration)) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: DurationFilterParams): Boolean {
        return true
    }

    class Creator : FilterCreator<List<ProposalSegment>> {
        /**
         * Extreme second counts make the first record set both bounds. With no records, create
         * gets a start larger than its end.
         */
        private var maxValue = Duration.ofSeconds(Long.MIN_VALUE)
        private var minValue = Duration.ofSeconds(Long.MAX_VALUE)

        override fun record(data: List<ProposalSegment>) {
            // Computed the same way as in match, so every recorded total falls inside the initial
            // range.
            val duration = Duration.ofMinutes(data.sumOf { it.duration }.toLong())

            maxValue = max(maxValue, duration)
            minValue = min(minValue, duration)
        }

        override fun create(preset: Map<String, String>?): DurationFilter {
            return DurationFilter(minValue, maxValue)
        }
    }
}
