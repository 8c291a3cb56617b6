/*
 * Filters segment lists by the local departure time of their first flight, within a time range
 * that Creator collects from every recorded list. Creator.record must run for each list before
 * create, which turns the earliest and latest seen times into the initial range and ignores
 * presets. A restored snapshot is clamped into that initial range before it becomes the active
 * params.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.date.max
import cyvatix.common.date.min
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.params.DateTimeFilterParams
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class DepartureTimeFilter(
    params: TimeFilterParams
) : SerializableFilterWithParams<List<TicketSegment>, TimeFilterParams>() {

    override val tag: String = "DepartureTimeFilter"
    override val snapshotType: Class<TimeFilterParams> = TimeFilterParams::class.java

    override var state: Filter.State = Filter.State.AVAILABLE
        private set

    init {
        initialParams = params
    }

    override fun match(item: List<TicketSegment>): Double {
        if (item.isEmpty()) return 0.0

        // Only the first flight of the first segment counts. checkNotNull throws if params were
        // never set.
        val localTime = item.first().flights.first().departureDateTime.toLocalTime()
        return if (checkNotNull(params).contains(localTime)) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: TimeFilterParams): Boolean {
        return true
    }

    // Clamps the snapshot range into the initial range
    override fun restoreStateFromSnapshot(snapshot: TimeFilterParams) {
        val initialParams = this.initialParams
        if (initialParams != null) {
            // For example, initial 06:00-22:00 and snapshot 04:00-23:30 give 06:00-22:00, while a
            // snapshot of 23:00-23:30 collapses to 22:00-22:00. The copy keeps the initial date,
            // not the snapshot's.
            val adaptedSnapshot = initialParams.copy(
                start = min(max(snapshot.start, initialParams.start), initialParams.endInclusive),
                endInclusive = max(min(snapshot.endInclusive, initialParams.endInclusive), initialParams.start)
            )

            setParams(adaptedSnapshot)
        }
    }

    class Creator : FilterCreator<List<TicketSegment>> {

        /**
         * MAX and MIN start inverted so that the first recorded time sets both bounds; if nothing
         * is recorded, create gets this inverted range.
         */
        private var minValue: LocalTime = LocalTime.MAX
        private var maxValue: LocalTime = LocalTime.MIN
        private var date: LocalDate = LocalDate.now()

        fun record(data: List<TicketSegment>) {
            if (data.isEmpty()) return

            val localTime = data.first().flights.first().departureDateTime.toLocalTime()
            // Each call overwrites the date, so the date of the last recorded list wins. Today's
            // date is used only if nothing was recorded.
            date = data.first().flights.first().departureDateTime.toLocalDate()

            maxValue = max(maxValue, localTime)
            minValue = min(minValue, localTime)
        }

        override fun create(presets: Map<String, String>): DepartureTimeFilter {
            val initialTimeFilterParams = TimeFilterParams(minValue, maxValue, date)
            return DepartureTimeFilter(initialTimeFilterParams)
        }
    }
}
