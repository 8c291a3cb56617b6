/*
 * Validates the offered baggage list. Offers are grouped by baggage info and passenger. Every
 * group must appear on exactly the given segments and share one price-list length.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageModel
import java.util.SortedSet

/**
 * With segments {0, 1}, offers on 0 and 1 with two prices each pass; a missing segment 1 fails,
 * and so do price counts of 2 and 3.
 */
internal class BaggageItemsCondition(
    private val model: AdditionalBaggageModel,
    private val segmentIndexes: SortedSet<Int>
) : () -> Boolean {

    // Every baggage/passenger group must cover all segments and offer the same number of prices everywhere
    override fun invoke(): Boolean =
        model
            .baggages
            .groupBy { item -> item.baggageInfo to item.passengerIndex }
            .values
            .all { baggageItems ->
                baggageItems.map { item -> item.segmentIndex }.toSortedSet() == segmentIndexes &&
                    baggageItems.distinctBy { baggageItem -> baggageItem.prices.size }.size == 1
            }
}
