/*
 * Decides what the reviews part shows and publishes it through reviewsModel. Each ratings emission
 * switches to one source: its highlights when there are any, or else the review list, which loads
 * again on every retry(). Loading comes first and again before each load, and equal models in a
 * row are dropped.
 */
package com.calbelor.ui.screen.hotel.main.segment.reviews

import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The reviews part: the highlights of the reviews when the hotel has some, else its first
 * [SHOWN_REVIEWS] reviews (newest first), with the "all reviews" button when there are more.
 */
class ReviewsInteractor(
    private val hotelRatingsRepository: HotelRatingsRepository,
    private val hotelReviewsRepository: HotelReviewsRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    val reviewsModel: BehaviorRelay<ReviewsModel> = BehaviorRelay.create()

    /**
     * Starting with a value makes the first load begin at once. Each retry() pushes another Unit,
     * and switchMap drops any load still running.
     */
    private val retries = BehaviorRelay.createDefault(Unit)

    init {
        observeReviews()
    }

    fun observeReviews() {
        val accept = ObserveReviewsRelayAccept(reviewsModel)
        hotelRatingsRepository.getRatings()
            .switchMap { ratings ->
                if (ratings.highlights.isNotEmpty()) {
                    // Here the button shows whenever the ratings count at least one review.
                    Observable.just<ReviewsModel>(ReviewsModel.ReviewsHighlightsLoaded(ratings.highlights, ratings.reviewsCount > 0))
                } else {
                    // A failed load becomes Error inside this inner stream, so the outer stream
                    // stays alive and retry can load again. With 7 reviews, the first 5 show with
                    // the button; with 5 reviews, all five show without it.
                    retries.switchMap {
                        hotelReviewsRepository.getReviews().toObservable()
                            .map { ReviewsModel.ReviewsLoaded(it.take(SHOWN_REVIEWS), it.size > SHOWN_REVIEWS) as ReviewsModel }
                            .onErrorReturnItem(ReviewsModel.Error)
                            .startWith(ReviewsModel.Loading)
                    }
                }
            }
            .startWith(ReviewsModel.Loading)
            .distinctUntilChanged()
            .subscribe({ accept.invoke(it) }, { ObserveReviewsErrorLogger.invoke(it) })
            .keepUntilDestroy()
    }

    /** Asks for the reviews again after they failed. */
    fun retry() {
        retries.accept(Unit)
    }

    companion object {
        const val SHOWN_REVIEWS = 5
    }
}
