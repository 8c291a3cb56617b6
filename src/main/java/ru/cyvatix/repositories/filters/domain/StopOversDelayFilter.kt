/*
 * Filters segments by the layover between consecutive flights, computed as the next departure
 * minus the previous arrival, in minutes. The Creator finds the shortest and longest layover
 * across all segments, and create uses that span as initialParams. A segment matches only if every
 * one of its layovers falls in params. Snapshots are clamped into the initial span.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.date.max
import cyvatix.common.date.min
import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import org.threeten.bp.Duration
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import ru.cyvatix.repositories.filters.domain.base.SegmentFilterWithParams

class StopOversDelayFilter(private val setupParams: DurationFilterParams) : SegmentFilterWithParams<DurationFilterParams>() {
    override val tag = "StopOverDelayFilter"

    override val snapshotType = DurationFilterParams::class.java

    override var state: Filter.State = Filter.State.NOT_INITIALIZED
        set(value) {
            // A request to become AVAILABLE is downgraded to NOT_AVAILABLE when setupParams span a
            // single value or none, as when no layovers were recorded; other states pass through
            // unchanged.
            field = when (value) {
                Filter.State.AVAILABLE ->
                    if (setupParams.start >= setupParams.endInclusive) {
                        Filter.State.NOT_AVAILABLE
                    } else {
                        Filter.State.AVAILABLE
                    }
                else -> value
            }
        }

    override fun matchSegment(segment: ProposalSegment) =
        segment.flights
            .windowed(2)
            .all { (a, b) ->
                val delay = Duration.ofMinutes(b.departureInMinutes - a.arrivalInMinutes)
                delay in requireNotNull(params)
            }

    override fun canBeRestoredFromSnapshot(snapshot: DurationFilterParams): Boolean = true

    override fun restoreStateFromSnapshot(snapshot: DurationFilterParams) {
        initialParams?.let {
            params = DurationFilterParams(
                start = min(max(snapshot.start, it.start), it.endInclusive),
                endInclusive = max(min(snapshot.endInclusive, it.endInclusive), it.start)
            )
        }
    }

    init {
        // Runs after the state initializer, so this assignment goes through the setter above and
        // availability reflects setupParams.
        initialParams = setupParams
        state = Filter.State.AVAILABLE
    }

    class Creator : FilterCreator<List<ProposalSegment>> {

        /**
         * The bounds start at opposite extremes so that the first recorded layover sets both of
         * them.
         */
        private var minValue: Duration = Duration.ofSeconds(Long.MAX_VALUE)
        private var maxValue: Duration = Duration.ofSeconds(Long.MIN_VALUE)

        override fun record(data: List<ProposalSegment>) {
            data.forEach { segment ->
                segment.flights.windowed(2).forEach { (a, b) ->
                    val delay = Duration.ofMinutes(b.departureInMinutes - a.arrivalInMinutes)
                    minValue = min(minValue, delay)
                    maxValue = max(maxValue, delay)
                }
            }
        }

        override fun create(preset: Map<String, String>?): StopOversDelayFilter = StopOversDelayFilter(DurationFilterParams(minValue, maxValue))
    }
}
