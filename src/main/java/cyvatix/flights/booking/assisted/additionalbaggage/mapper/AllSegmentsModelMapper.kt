/*
 * A stateless function object that wraps a list of per-segment added items into one all-segments
 * item, passing the list in as given, with no grouping or check.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel

internal object AllSegmentsModelMapper :
    (List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>) -> AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel {
    override fun invoke(
        items: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>
    ): AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel =
        AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel(items = items)
}
