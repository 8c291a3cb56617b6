/*
 * State decides between the two layouts and delegates to allSegmentsGroups or segmentGroups. Both
 * group offers by passenger index and price each available row through nextPieceOrNull, so an
 * offer whose price list is used up drops out of the available rows.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageMvpView.State
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemGroupModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.SegmentAdditionalBaggageModel

/**
 * Lays the baggage out for the screen: one choice for all segments when every offer and every
 * added piece is the same on each segment (and the user has not asked for segments), else per
 * segment. Each offer shows its next piece, priced by how many of it are added.
 */
object AdditionalBaggageStateMapper {

    fun State(model: AdditionalBaggageModel, bySegmentRequested: Boolean): State {
        // Sorted and without duplicates, so the conditions see each segment index once, in
        // ascending order.
        val segmentIndexes = model.segments.map { it.segmentIndex }.toSortedSet()
        val forAllSegments = !bySegmentRequested &&
            BaggageItemsCondition(model, segmentIndexes)() &&
            AddedBaggageItemsCondition(model, segmentIndexes)()

        return if (forAllSegments) {
            State.AdditionalBaggageForAllSegments(
                baggageForAllSegments = allSegmentsGroups(model),
                isSelectionBaggageForEachSegmentAvailable = model.segments.size > 1,
            )
        } else {
            State.AdditionalBaggageBySegment(
                baggageBySegment = model.segments.associateWith { segment ->
                    segmentGroups(model, segment.segmentIndex)
                },
            )
        }
    }

    /**
     * Only passengers with at least one offer on this segment get a group; added pieces of a
     * passenger with no offer here are not shown. Example: prices [10, 15] and one matching added
     * piece give a next piece at 15; with two added, the offer yields nothing.
     */
    private fun segmentGroups(
        model: AdditionalBaggageModel,
        segmentIndex: Int,
    ): List<AdditionalBaggageItemGroupModel<SegmentAdditionalBaggageItemModel>> =
        model.baggages
            .filter { it.segmentIndex == segmentIndex }
            .groupBy { it.passengerIndex }
            .map { (passengerIndex, offers) ->
                val added = model.addedBaggageItems.filter {
                    it.segmentIndex == segmentIndex && it.passengerIndex == passengerIndex
                }
                AdditionalBaggageItemGroupModel(
                    passengerIndex = passengerIndex,
                    availableBaggageItems = offers.mapNotNull { offer ->
                        nextPieceOrNull(offer, added.count { it.baggageInfo == offer.baggageInfo })
                    },
                    addedBaggageItems = added,
                )
            }

    private fun allSegmentsGroups(
        model: AdditionalBaggageModel,
    ): List<AdditionalBaggageItemGroupModel<AllSegmentsAdditionalBaggageItemModel>> =
        model.baggages
            .groupBy { it.passengerIndex }
            .map { (passengerIndex, passengerOffers) ->
                val offersByInfo = passengerOffers.groupBy { it.baggageInfo }
                val added = model.addedBaggageItems.filter { it.passengerIndex == passengerIndex }
                AdditionalBaggageItemGroupModel(
                    passengerIndex = passengerIndex,
                    availableBaggageItems = offersByInfo.mapNotNull { (baggageInfo, offers) ->
                        val addedCount = added.count { it.baggageInfo == baggageInfo } / offers.size
                        // If any segment has no price left for that count, the whole kind is left
                        // out of the available rows.
                        offers.map { offer -> nextPieceOrNull(offer, addedCount) ?: return@mapNotNull null }
                            .let(::AllSegmentsAdditionalBaggageItemModel)
                    },
                    // The k-th piece of one kind on every segment makes the k-th piece for all of them.
                    addedBaggageItems = added
                        .groupBy { it.baggageInfo }
                        .flatMap { (_, items) ->
                            items.groupBy { it.segmentIndex }.values
                                .let { perSegment -> (0 until perSegment.first().size).map { k -> perSegment.map { it[k] } } }
                        }
                        .map(::AllSegmentsAdditionalBaggageItemModel),
                )
            }

    /**
     * getOrNull gives null when the count is past the last price or negative, which is how a
     * used-up offer disappears.
     */
    private fun nextPieceOrNull(offer: SegmentAdditionalBaggageModel, addedCount: Int) =
        offer.prices.getOrNull(addedCount)?.let { price ->
            SegmentAdditionalBaggageItemModel(
                baggageInfo = offer.baggageInfo,
                segmentIndex = offer.segmentIndex,
                passengerIndex = offer.passengerIndex,
                price = price,
            )
        }
}
