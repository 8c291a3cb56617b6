/*
 * Defines the contract between the additional-baggage screen and its presenter: the presenter
 * pushes a State into bind, and the view reports user input as a stream of Actions from
 * observeActions. State has two variants: baggage chosen once for all segments, or baggage grouped
 * under each segment. Each variant computes its added-baggage total when it is created. Add and
 * remove actions carry the baggage item involved, while the other actions carry no data.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemGroupModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.SegmentInfoModel
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.util.plus

import com.hannesdorfmann.mosby.mvp.MvpView

import io.reactivex.Observable

interface AdditionalBaggageMvpView : MvpView {
    fun bind(state: State)
    fun observeActions(): Observable<Action>

    sealed class State {
        // Sum of the prices of all added baggage items, or null when nothing is added
        abstract val addedBaggageTotalPrice: Price?

        data class AdditionalBaggageForAllSegments(
            val baggageForAllSegments: List<AdditionalBaggageItemGroupModel<AllSegmentsAdditionalBaggageItemModel>>,
            val isSelectionBaggageForEachSegmentAvailable: Boolean
        ) : State() {

            // Collects the added items of every group and sums their prices. reduceOrNull gives
            // null for an empty list, so groups with no added items yield null rather than a zero
            // price. The value is computed once when the object is built and is not part of the
            // data class equality.
            override val addedBaggageTotalPrice = baggageForAllSegments
                .flatMap { it.addedBaggageItems }
                .map { it.price }
                .reduceOrNull(Price::plus)
        }

        data class AdditionalBaggageBySegment(
            val baggageBySegment: Map<SegmentInfoModel, List<AdditionalBaggageItemGroupModel<SegmentAdditionalBaggageItemModel>>>
        ) : State() {

            /**
             * Works the same way, but first flattens the groups of every segment, so an empty map
             * or empty groups also give null.
             */
            override val addedBaggageTotalPrice = baggageBySegment
                .flatMap { it.value }
                .flatMap { it.addedBaggageItems }
                .map { it.price }
                .reduceOrNull(Price::plus)
        }
    }

    sealed class Action {
        object BackButtonClicked : Action()

        object SelectBaggageForEachSegmentClicked : Action()

        /**
         * Typed as the base item model, so one action covers both all-segment and per-segment
         * items.
         */
        data class AddBaggageButtonClicked(val baggageItem: AdditionalBaggageItemModel) : Action()

        data class RemoveBaggageButtonClicked(val baggageItem: AdditionalBaggageItemModel) : Action()

        object DoneButtonClicked : Action()
    }
}
