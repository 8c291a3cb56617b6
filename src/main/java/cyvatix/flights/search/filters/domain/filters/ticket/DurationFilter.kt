/*
 * Filters segment lists by total duration, the sum of their segment durations, within a range that
 * Creator gathers from every recorded list. Creator.record must be fed each list before create,
 * and create ignores presets. Restored snapshots are clamped into the initial range.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.date.max
import cyvatix.common.date.min
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import org.threeten.bp.Duration

class DurationFilter(
    start: Duration,
    end: Duration
) : SerializableFilterWithParams<List<TicketSegment>, DurationFilterParams>() {

    override val tag: String = "DurationFilter"
    override val snapshotType: Class<DurationFilterParams> = DurationFilterParams::class.java

    override var state: Filter.State = Filter.State.AVAILABLE
        private set

    init {
        initialParams = DurationFilterParams(start, end)
    }

    override fun match(item: List<TicketSegment>): Double {
        // For example, segments of 2h and 3h30 sum to 5h30, and an empty list sums to zero.
        val duration = item.fold(Duration.ZERO) { acc, segment -> acc + segment.duration }
        return if (checkNotNull(params).contains(duration)) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: DurationFilterParams): Boolean {
        return true
    }

    // Clamps the snapshot range into the initial range
    override fun restoreStateFromSnapshot(snapshot: DurationFilterParams) {
        // If initialParams is null the snapshot is dropped. For example, initial 1h-10h and
        // snapshot 30m-12h give 1h-10h.
        initialParams?.let { initial ->
            val adaptedDurationParams = DurationFilterParams(
                min(max(snapshot.start, initial.start), initial.endInclusive),
                max(min(snapshot.endInclusive, initial.endInclusive), initial.start)
            )
            setParams(adaptedDurationParams)
        }
    }

    class Creator : FilterCreator<List<TicketSegment>> {

        /**
         * Starting at the largest duration and at zero lets the first record set both bounds. If
         * nothing is recorded, the range runs from that maximum down to zero.
         */
        private var minValue: Duration = Duration.ofSeconds(Long.MAX_VALUE)
        private var maxValue: Duration = Duration.ZERO

        fun record(data: List<TicketSegment>) {
            // Unlike DepartureTimeFilter.Creator, an empty list is not skipped and is recorded as
            // zero duration.
            val duration = data.fold(Duration.ZERO) { acc, segment -> acc + segment.duration }
            maxValue = max(maxValue, duration)
            minValue = min(minValue, duration)
        }

        override fun create(presets: Map<String, String>): DurationFilter {
            return DurationFilter(minValue, maxValue)
        }
    }
}
