/*
 * Scores a ticket's segments by how long each transfer waits, from one flight's arrival to the
 * next flight's departure within the same segment. Creator.record widens a minimum and a maximum
 * wait over every ticket fed to it, and create turns that span into the setup and initial params.
 * The state setter turns the filter off when the span has no width; match needs params set and
 * gives 1.0 or 0.0.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.date.max
import cyvatix.common.date.min
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/** Keeps the tickets whose every transfer lasts within the chosen range; a direct ticket always passes. */
class StopOversDelayFilter(private val setupParams: DurationFilterParams) :
    SerializableFilterWithParams<List<TicketSegment>, DurationFilterParams>() {

    override val tag: String = "StopOverDelayFilter"
    override val snapshotType: Class<DurationFilterParams> = DurationFilterParams::class.java

    /** Made available only while the recorded transfers' lengths make a range to choose in. */
    override var state: Filter.State = Filter.State.AVAILABLE
        set(value) {
            field = if (value == Filter.State.AVAILABLE && setupParams.start >= setupParams.endInclusive) {
                Filter.State.NOT_AVAILABLE
            } else {
                value
            }
        }

    init {
        initialParams = setupParams
        // The property's initial value skips the setter, so this assignment is what runs the width
        // check. Waits of 1h and 3h recorded keep the filter available. A single 2h wait turns it
        // off, and so does no recorded wait at all, since start is then above end.
        state = Filter.State.AVAILABLE
    }

    override fun match(item: List<TicketSegment>): Double {
        val range = checkNotNull(params)
        return if (item.transfers().all { (arrival, departure) -> delay(arrival.arrival, departure.departure) in range }) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: DurationFilterParams): Boolean = true

    /** Clamps the saved range into the initial one. */
    override fun restoreStateFromSnapshot(snapshot: DurationFilterParams) {
        // Without initial params nothing is restored. With initial 1h..5h, a saved 30m..6h gives
        // 1h..5h and a saved 6h..7h gives 5h..5h.
        initialParams?.let {
            setParams(
                DurationFilterParams(
                    start = min(max(snapshot.start, it.start), it.endInclusive),
                    endInclusive = max(min(snapshot.endInclusive, it.endInclusive), it.start),
                )
            )
        }
    }

    class Creator : FilterCreator<List<TicketSegment>> {

        /**
         * Starts at Long.MAX_VALUE seconds so the first recorded wait becomes the minimum;
         * maxValue never drops below zero.
         */
        private var minValue: Duration = Duration.ofSeconds(Long.MAX_VALUE)
        private var maxValue: Duration = Duration.ZERO

        fun record(data: List<TicketSegment>) {
            data.transfers().forEach { (arrival, departure) ->
                val delay = delay(arrival.arrival, departure.departure)
                minValue = min(minValue, delay)
                maxValue = max(maxValue, delay)
            }
        }

        override fun create(presets: Map<String, String>): StopOversDelayFilter =
            StopOversDelayFilter(DurationFilterParams(minValue, maxValue))
    }

    private companion object {
        fun delay(from: LocalDateTime, to: LocalDateTime): Duration = Duration.between(from, to)
    }
}
