package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min

/** Keeps the tickets whose every segment has at most the chosen number of stops (0..0: direct only). */
class StopOversCountFilter(initialParams: StopOversCountFilterParams) :
    SerializableFilterWithParams<List<TicketSegment>, StopOversCountFilterParams>() {

    override val tag: String = "StopOversCountFilter"
    override val snapshotType: Class<StopOversCountFilterParams> = StopOversCountFilterParams::class.java

    /** One possible number of stops (e.g. all direct) leaves nothing to choose. */
    override var state: Filter.State =
        if (initialParams.start < initialParams.endInclusive) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        this.initialParams = initialParams
    }

    override fun match(item: List<TicketSegment>): Double {
        val maxStops = checkNotNull(params).endInclusive
        return if (item.all { it.flights.size - 1 <= maxStops }) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: StopOversCountFilterParams): Boolean = true

    /** Clamps the saved range into the initial one. */
    override fun restoreStateFromSnapshot(snapshot: StopOversCountFilterParams) {
        initialParams?.let {
            setParams(
                StopOversCountFilterParams(
                    start = snapshot.start.coerceAtLeast(it.start).coerceAtMost(it.endInclusive),
                    endInclusive = snapshot.endInclusive.coerceAtMost(it.endInclusive).coerceAtLeast(it.start),
                )
            )
        }
    }

    class Creator : FilterCreator<List<TicketSegment>> {

        private var minValue: Int = Int.MAX_VALUE
        private var maxValue: Int = Int.MIN_VALUE

        fun record(data: List<TicketSegment>) {
            data.forEach { segment ->
                maxValue = max(maxValue, segment.flights.size - 1)
                minValue = min(minValue, segment.flights.size - 1)
            }
        }

        /**
         * The preset "filter_stops" is a comma list of numbers of stops; the largest is the upper
         * bound chosen, e.g. "0" for direct only. A preset out of the recorded range is ignored.
         */
        override fun create(presets: Map<String, String>): StopOversCountFilter {
            val filter = StopOversCountFilter(StopOversCountFilterParams(minValue, maxValue))
            presets[PRESET_KEY_STOPS]?.let { value ->
                try {
                    val maxStops = value.split(",").maxOf { it.trim().toInt() }
                    val initial = checkNotNull(filter.initialParams)
                    if (maxStops in initial) filter.setParams(StopOversCountFilterParams(initial.start, maxStops))
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                }
            }
            return filter
        }

        private companion object {
            const val PRESET_KEY_STOPS = "filter_stops"
        }
    }
}
