package com.calbelor.ui.screen.hotel.reviews.detailed

import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ValueProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The hotel's reviews by gate: the gates that have reviews (most reviews first), the one chosen
 * ([selectGate]; at first the gate of the review the screen opened on, else the first) and the
 * rows of its reviews: the count header, the gate selector when there are several gates, the
 * gate's reviews (newest first), its logo and the link to its reviews page when it has one.
 */
class DetailedReviewsInteractor @Suppress("UNUSED_PARAMETER") constructor(
    valueProvider: ValueProvider,
    private val initialData: ReviewsInitialData,
    private val hotelRatingsRepository: HotelRatingsRepository,
    private val hotelReviewsRepository: HotelReviewsRepository,
    deviceInfo: DeviceInfo,
) {

    private val selectedGate: BehaviorRelay<Gate> = BehaviorRelay.create()

    fun selectGate(gate: Gate) {
        selectedGate.accept(gate)
    }

    fun observeModel(): Observable<DetailedReviewsModel.ViewModel> {
        val reviews = hotelReviewsRepository.getReviews().toObservable()
        val reviewCount = hotelRatingsRepository.getRatings().map { it.reviewsCount }.take(1)
            .onErrorResumeNext(reviews.map { it.size })
        return Observable.combineLatest(reviews, reviewCount, BiFunction { all: List<HotelReview>, count: Int -> all to count })
            .switchMap { (all, count) ->
                val gates = gates(all)
                val initial = initialData.selectedReview?.gate?.takeIf { it in gates } ?: gates.firstOrNull()
                if (initial == null) Observable.just(model(all, count, gates, null))
                else selectedGate.startWith(initial).distinctUntilChanged().map { model(all, count, gates, it) }
            }
    }

    private fun model(all: List<HotelReview>, count: Int, gates: List<Gate>, gate: Gate?): DetailedReviewsModel.ViewModel {
        val gateReviews = all.filter { it.gate == gate }
        val items = mutableListOf<Item>(Item.Header(DetailedReviewsModel.SummaryData(count)))
        if (gates.size > 1 && gate != null) items += Item.GateSelector(gate, gates)
        val firstReview = items.size
        items += gateReviews.map { Item.Review(it) }
        gateReviews.firstOrNull()?.let { items += Item.TrustedGate(it.gateLogoUrl) }
        if (gate?.url != null) items += Item.Footer(gate)
        val position = gateReviews.indexOf(initialData.selectedReview).takeIf { it >= 0 }?.plus(firstReview) ?: 0
        return DetailedReviewsModel.ViewModel(items, position)
    }

    companion object {
        /** The reviews' gates, the gate with most reviews first (in the reviews' order on a tie). */
        fun gates(reviews: List<HotelReview>): List<Gate> =
            reviews.groupBy { it.gate }.entries.sortedByDescending { it.value.size }.map { it.key }
    }
}
