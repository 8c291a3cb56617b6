/*
 * Filters proposals by their price rounded to whole roubles. The Creator is fed every proposal
 * through record and keeps the lowest and highest rounded price. Its create builds the filter with
 * that range as the initial params. Match tests the current params, and a restored snapshot is
 * clamped into the initial range.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

/** Keeps the proposals whose price in roubles ([Proposal.unifiedPrice]) is in the range. */
class PriceFilter(start: Long, end: Long) : SerializableFilterWithParams<Proposal, PriceFilterParams>() {

    override val tag: String = "PriceFilter"
    override val snapshotType: Class<PriceFilterParams> = PriceFilterParams::class.java

    /** One price only leaves nothing to choose. */
    override var state: Filter.State = if (start < end) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        initialParams = PriceFilterParams(start, end)
    }

    override fun match(item: Proposal): Double =
        if (checkNotNull(params).contains(item.roubles())) 1.0 else 0.0

    override fun canBeRestoredFromSnapshot(snapshot: PriceFilterParams): Boolean = true

    /** Clamps the saved range into the initial one. */
    override fun restoreStateFromSnapshot(snapshot: PriceFilterParams) {
        // Example: an initial 5000..20000 and a snapshot 25000..30000 give 20000..20000, since
        // each end is pulled into the initial range. If initialParams is null, nothing is set.
        initialParams?.let {
            setParams(
                PriceFilterParams(
                    start = snapshot.start.coerceAtLeast(it.start).coerceAtMost(it.endInclusive),
                    endInclusive = snapshot.endInclusive.coerceAtMost(it.endInclusive).coerceAtLeast(it.start),
                )
            )
        }
    }

    class Creator : FilterCreator<Proposal> {

        /**
         * These start inverted so the first recorded price becomes both bounds. With nothing
         * recorded the filter gets MAX..MIN, and its state is NOT_AVAILABLE.
         */
        private var minValue: Long = Long.MAX_VALUE
        private var maxValue: Long = Long.MIN_VALUE

        fun record(data: Proposal) {
            minValue = min(minValue, data.roubles())
            maxValue = max(maxValue, data.roubles())
        }

        override fun create(presets: Map<String, String>): PriceFilter = PriceFilter(minValue, maxValue)
    }

    private companion object {
        /**
         * Rounds halves up, so 1234.5 becomes 1235. Record and match both use it, so the bounds
         * and the tests agree.
         */
        fun Proposal.roubles(): Long = unifiedPrice.value.roundToLong()
    }
}
