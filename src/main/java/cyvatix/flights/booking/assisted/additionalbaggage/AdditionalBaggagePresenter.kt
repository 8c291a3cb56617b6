/*
 * Keeps the screen's state in two fields, the added per-segment baggage list and whether
 * per-segment selection was asked for. It rebuilds the whole view state from them after every
 * change. attachView binds once and then subscribes to the view's actions, keeping that
 * subscription in disposables. Each action edits the list, flips the per-segment flag, or leaves
 * through the router after a statistics call.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageMvpView.Action
import cyvatix.flights.booking.assisted.additionalbaggage.mapper.AdditionalBaggageModelMapper
import cyvatix.flights.booking.assisted.additionalbaggage.mapper.AdditionalBaggageStateMapper
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * The additional baggage screen: pieces are added and removed on the screen's own list, which
 * Done writes into the baggage repository; back leaves the repository as it was.
 */
class AdditionalBaggagePresenter(
    private val router: AdditionalBaggageRouter,
    private val statistics: AdditionalBaggageStatistics,
    private val initParams: AssistedBookingInitParams,
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
) : BasePresenter<AdditionalBaggageMvpView>() {

    /**
     * Only per-segment items are kept from the repository. Adding an all-segments item stores its
     * segment items instead, so this list never holds any other kind.
     */
    private var addedBaggageItems: List<SegmentAdditionalBaggageItemModel> =
        additionalBaggageRepository.getAdditionalBaggage().filterIsInstance<SegmentAdditionalBaggageItemModel>()

    /**
     * Set once per-segment selection is clicked and never cleared here; the state mapper receives
     * it along with the model.
     */
    private var bySegmentRequested = false

    override fun attachView(view: AdditionalBaggageMvpView) {
        super.attachView(view)
        // Bound before subscribing, so the view shows the current list before any action arrives.
        bindState()
        view.observeActions()
            .subscribe(::onViewAction)
            .addTo(disposables)
    }

    private fun onViewAction(action: Action) {
        when (action) {
            Action.BackButtonClicked -> close()
            Action.SelectBaggageForEachSegmentClicked -> {
                bySegmentRequested = true
                bindState()
            }
            is Action.AddBaggageButtonClicked -> {
                // An all-segments item spanning two segments appends two entries, one per segment;
                // a segment item appends just itself.
                addedBaggageItems = addedBaggageItems + action.baggageItem.segmentItems()
                bindState()
            }
            is Action.RemoveBaggageButtonClicked -> {
                // Removes the last equal entry for each segment item. For example, [A, B, A] minus
                // A gives [A, B], and an item that is not in the list changes nothing.
                addedBaggageItems = action.baggageItem.segmentItems()
                    .fold(addedBaggageItems) { items, removed -> items.minusLast(removed) }
                bindState()
            }
            Action.DoneButtonClicked -> done()
        }
    }

    private fun bindState() {
        // Without init data nothing is bound, and the view keeps whatever it last showed.
        val initData = initDataRepository.getInitDataOrNull() ?: return
        val model = AdditionalBaggageModelMapper.AdditionalBaggageModel(
            initData = initData,
            airports = initParams.airports,
            addedBaggageItems = addedBaggageItems,
        )
        view.bind(AdditionalBaggageStateMapper.State(model, bySegmentRequested))
    }

    private fun done() {
        // The order is save, then track, then leave, so the statistics see the list exactly as it
        // was stored.
        additionalBaggageRepository.setAdditionalBaggage(addedBaggageItems)
        statistics.trackBaggageSubmitted(addedBaggageItems)
        router.back()
    }

    private fun close() {
        // Tracks the edited list even though the repository is left unchanged.
        statistics.trackBaggageClosed(addedBaggageItems)
        router.back()
    }

    private fun AdditionalBaggageItemModel.segmentItems(): List<SegmentAdditionalBaggageItemModel> =
        when (this) {
            is SegmentAdditionalBaggageItemModel -> listOf(this)
            is AllSegmentsAdditionalBaggageItemModel -> items
        }

    /**
     * lastIndexOf compares with equals, and only that one index is dropped, so earlier duplicates
     * stay.
     */
    private fun <T> List<T>.minusLast(element: T): List<T> =
        lastIndexOf(element).let { index -> if (index < 0) this else filterIndexed { i, _ -> i != index } }
}
