/*
 * Filters a route's segment list by the time of day of its first departure. That departure is
 * taken from the first flight of the first segment, with its local epoch seconds read as UTC.
 * Creator tracks the earliest and latest departure times across recorded lists, plus the date of
 * the last recorded one, and create builds TimeFilterParams from them as initialParams. match
 * passes only the LocalTime to contains. restoreStateFromSnapshot clamps a saved range into the
 * initial bounds and keeps the other initial fields through copy.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.date.max
import cyvatix.common.date.min
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class DepartureTimeFilter(
    params: TimeFilterParams
) : SerializableFilterWithParams<List<ProposalSegment>, TimeFilterParams>() {

    override val tag: String = "DepartureTimeFilter"

    override val snapshotType = TimeFilterParams::class.java

    override var state = Filter.State.AVAILABLE

    init {
        initialParams = params
    }

    override fun restoreStateFromSnapshot(snapshot: TimeFilterParams) {
        initialParams?.let {
            // Clamp the snapshot range into the initial bounds
            params = it.copy(
                start = min(max(snapshot.start, it.start), it.endInclusive),
                endInclusive = max(min(snapshot.endInclusive, it.endInclusive), it.start)
            )
        }
    }

    override fun match(item: List<ProposalSegment>): Double {
        if (item.isEmpty()) {
            return 0.0
        }
        val departureTime = getDepartureLocalTime(item.first().flights.first()).toLocalTime()
        return if (checkNotNull(params).contains(departureTime)) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: TimeFilterParams): Boolean {
        return true
    }

    class Creator : FilterCreator<List<ProposalSegment>> {
        /**
         * The bounds start inverted: departures at 06:30 and 22:15 give 06:30–22:15. With none
         * recorded, create receives MAX as start and MIN as end.
         */
        private var maxValue = LocalTime.MIN
        private var minValue = LocalTime.MAX
        /**
         * Stays today's date if nothing is recorded. Otherwise each record overwrites it, so the
         * last recorded departure's date is kept.
         */
        private var date = LocalDate.now()

        override fun record(data: List<ProposalSegment>) {
            if (data.isEmpty()) {
                return
            }
            val departureTime = getDepartureLocalTime(data.first().flights.first())
            // Only the date of the latest record survives, whatever its time.
            date = departureTime.toLocalDate()
            departureTime.toLocalTime().run {
                maxValue = max(maxValue, this)
                minValue = min(minValue, this)
            }
        }

        override fun create(preset: Map<String, String>?): DepartureTimeFilter {
            return DepartureTimeFilter(TimeFilterParams(minValue, maxValue, date))
        }
    }

    companion object {
        fun getDepartureLocalTime(flight: Flight): LocalDateTime {
            return LocalDateTime.ofEpochSecond(flight.localDepartureTimestamp, 0, ZoneOffset.UTC)
        }
    }
}
