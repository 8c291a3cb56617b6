/*
 * Filters tickets by the local time of day at which the first segment's last flight lands. The
 * Creator records that arrival for each ticket, widening a min..max time range and keeping the
 * date of the last ticket recorded. Its create passes both into TimeFilterParams as the initial
 * params. Match tests the current params, and a snapshot is clamped into the initial range.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.date.max
import cyvatix.common.date.min
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/** Keeps the tickets whose first segment lands (its last flight, local time) within the range of times of day. */
class ArrivalTimeFilter(
    params: TimeFilterParams
) : SerializableFilterWithParams<List<TicketSegment>, TimeFilterParams>() {

    override val tag: String = "ArrivalTimeFilter"
    override val snapshotType: Class<TimeFilterParams> = TimeFilterParams::class.java

    override var state: Filter.State = Filter.State.AVAILABLE
        private set

    init {
        initialParams = params
    }

    override fun match(item: List<TicketSegment>): Double {
        // A ticket without segments never passes.
        if (item.isEmpty()) return 0.0
        val localTime = item.first().flights.last().arrivalDateTime.toLocalTime()
        return if (checkNotNull(params).contains(localTime)) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: TimeFilterParams): Boolean = true

    /** Clamps the snapshot range into the initial one. */
    override fun restoreStateFromSnapshot(snapshot: TimeFilterParams) {
        // Example: an initial 06:00..22:00 and a snapshot 05:00..23:30 give 06:00..22:00. With no
        // initial params, nothing is restored.
        val initialParams = this.initialParams ?: return
        setParams(
            initialParams.copy(
                start = min(max(snapshot.start, initialParams.start), initialParams.endInclusive),
                endInclusive = max(min(snapshot.endInclusive, initialParams.endInclusive), initialParams.start)
            )
        )
    }

    class Creator : FilterCreator<List<TicketSegment>> {

        /**
         * These start inverted so the first recorded time sets both bounds. With nothing recorded
         * they stay MAX..MIN, and the date stays today's.
         */
        private var minValue: LocalTime = LocalTime.MAX
        private var maxValue: LocalTime = LocalTime.MIN
        private var date: LocalDate = LocalDate.now()

        fun record(data: List<TicketSegment>) {
            if (data.isEmpty()) return
            val arrival = data.first().flights.last().arrivalDateTime
            // Each call overwrites the date, so only the last recorded ticket's date is kept.
            date = arrival.toLocalDate()
            maxValue = max(maxValue, arrival.toLocalTime())
            minValue = min(minValue, arrival.toLocalTime())
        }

        override fun create(presets: Map<String, String>): ArrivalTimeFilter =
            ArrivalTimeFilter(TimeFilterParams(minValue, maxValue, date))
    }
}
