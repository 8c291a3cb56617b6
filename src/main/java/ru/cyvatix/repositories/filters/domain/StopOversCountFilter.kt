/*
 * Filters segments by transfer count, taken as flights minus one. The Creator scans all segments
 * to find the fewest and most transfers and builds the filter with that range as initialParams. It
 * may also narrow params to a maximum taken from the preset. Snapshots are clamped into the
 * initial range, and the filter is unavailable when that range holds a single value or none.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import ru.cyvatix.repositories.filters.domain.base.SegmentFilterWithParams
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min

class StopOversCountFilter(initialParams: StopOversCountFilterParams) : SegmentFilterWithParams<StopOversCountFilterParams>() {
    override val tag = "StopOversCountFilter"

    override val snapshotType = StopOversCountFilterParams::class.java

    override var state: Filter.State =
        if (initialParams.start >= initialParams.endInclusive) {
            State.NOT_AVAILABLE
        } else {
            State.AVAILABLE
        }

    override fun matchSegment(segment: ProposalSegment): Boolean {
        val transfers = segment.flights.size - 1
        // With endInclusive 1, a segment of three flights has 2 transfers and fails.
        return transfers <= requireNotNull(params).endInclusive
    }

    init {
        this.initialParams = initialParams
    }

    override fun canBeRestoredFromSnapshot(snapshot: StopOversCountFilterParams): Boolean = true

    override fun restoreStateFromSnapshot(snapshot: StopOversCountFilterParams) {
        initialParams?.let {
            params = StopOversCountFilterParams(
                start = snapshot.start.coerceAtLeast(it.start).coerceAtMost(it.endInclusive),
                endInclusive = snapshot.endInclusive.coerceAtMost(it.endInclusive).coerceAtLeast(it.start)
            )
        }
    }

    class Creator : FilterCreator<List<ProposalSegment>> {

        private var minValue: Int = Int.MAX_VALUE
        private var maxValue: Int = Int.MIN_VALUE

        override fun record(data: List<ProposalSegment>) {
            data.forEach { segment ->
                maxValue = max(maxValue, segment.flights.size - 1)
                minValue = min(minValue, segment.flights.size - 1)
            }
        }

        override fun create(preset: Map<String, String>?): StopOversCountFilter {
            val filter = StopOversCountFilter(StopOversCountFilterParams(minValue, maxValue))
            if (preset != null) {
                preset[PRESET_KEY_STOPS]?.let { filterValues ->
                    try {
                        // Takes the largest comma-separated stop count, starting from -1: "0,2,1"
                        // gives 2. A non-integer item throws, is logged below, and leaves the
                        // filter unchanged.
                        val checkedMaxValue = filterValues.split(",").fold(-1) { acc, item ->
                            val itemValue = item.toInt()
                            if (acc < itemValue) itemValue else acc
                        }
                        filter.initialParams?.let {
                            // A maximum outside the initial range is ignored. With initial 0..3
                            // and a preset maximum of 2, params become 0..2.
                            if (it.contains(checkedMaxValue)) {
                                filter.params = StopOversCountFilterParams(it.start, checkedMaxValue)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            return filter
        }

        companion object {
            private const val PRESET_KEY_STOPS = "filter_stops"
        }
    }
}
