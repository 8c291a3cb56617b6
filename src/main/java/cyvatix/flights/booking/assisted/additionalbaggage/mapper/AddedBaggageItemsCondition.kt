/*
 * Checks that the baggage already added is consistent across the trip. Items are grouped by
 * baggage info and passenger. Each group must cover exactly the given segment set, with an equal
 * item count on every segment.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageModel
import java.util.SortedSet

/**
 * With segmentIndexes {0, 1}, items on segments 0, 0 and 1 fail (counts 2 and 1), while items on 0
 * and 1 pass. An empty added list passes, because all over no groups is true.
 */
internal class AddedBaggageItemsCondition(
    private val model: AdditionalBaggageModel,
    private val segmentIndexes: SortedSet<Int>
) : () -> Boolean {

    // Every added baggage/passenger group must cover all segments with the same count on each segment
    override fun invoke(): Boolean =
        model
            .addedBaggageItems
            .groupBy { addedBaggageItem -> addedBaggageItem.baggageInfo to addedBaggageItem.passengerIndex }
            .values
            .all { addedBaggageItems ->
                addedBaggageItems.map { addedBaggageItem -> addedBaggageItem.segmentIndex }.toSortedSet() == segmentIndexes &&
                    addedBaggageItems
                        .groupBy { addedBaggageItem -> addedBaggageItem.segmentIndex }
                        .values
                        .distinctBy { it.size }
                        .size == 1
            }
}
