/*
 * Filters a route's segment list by arrival date-time. Creator.record sees each candidate list and
 * tracks the earliest and latest arrival, and create passes that range to the filter as
 * initialParams. match keeps lists whose arrival lies inside params. Arrival comes from the last
 * flight of the first segment, with its local epoch seconds read as UTC, so no zone shift is
 * applied.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.date.max
import cyvatix.common.date.min
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.filters.domain.filters.params.DateTimeFilterParams
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class ArrivalTimeFilter(
    start: LocalDateTime,
    end: LocalDateTime
) : SerializableFilterWithParams<List<ProposalSegment>, DateTimeFilterParams>() {

    override val tag: String = "ArrivalTimeFilter"

    override val snapshotType = DateTimeFilterParams::class.java

    override var state = Filter.State.AVAILABLE

    init {
        initialParams = DateTimeFilterParams(start, end)
    }

    override fun restoreStateFromSnapshot(snapshot: DateTimeFilterParams) {
        initialParams?.let {
            // Clamp the snapshot range into the initial bounds
            val start = min(max(snapshot.start, it.start), it.endInclusive)
            // Example: with initial bounds 10:00–18:00, a snapshot of 08:00–20:00 becomes
            // 10:00–18:00, and a snapshot of 19:00–20:00 collapses to 18:00–18:00.
            val end = max(min(snapshot.endInclusive, it.endInclusive), it.start)
            params = DateTimeFilterParams(start, end)
        }
    }

    override fun match(item: List<ProposalSegment>): Double {
        if (item.isEmpty()) {
            return 0.0
        }
        val date = getArrivalDateTime(item.first().flights.last())
        // checkNotNull throws IllegalStateException if params is null here.
        return if (checkNotNull(params).contains(date)) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: DateTimeFilterParams): Boolean {
        return true
    }

    class Creator : FilterCreator<List<ProposalSegment>> {
        /**
         * The bounds start inverted so the first recorded arrival sets both. If nothing is
         * recorded, create gets MAX as start and MIN as end.
         */
        private var maxValue = LocalDateTime.MIN
        private var minValue = LocalDateTime.MAX

        override fun record(data: List<ProposalSegment>) {
            if (data.isEmpty()) {
                return
            }
            val arrivalDate = getArrivalDateTime(data.first().flights.last())
            maxValue = max(maxValue, arrivalDate)
            minValue = min(minValue, arrivalDate)
        }

        override fun create(preset: Map<String, String>?): ArrivalTimeFilter {
            return ArrivalTimeFilter(minValue, maxValue)
        }
    }

    companion object {
        fun getArrivalDateTime(flight: Flight): LocalDateTime {
            return LocalDateTime.ofEpochSecond(flight.localArrivalTimestamp, 0, ZoneOffset.UTC)
        }
    }
}
