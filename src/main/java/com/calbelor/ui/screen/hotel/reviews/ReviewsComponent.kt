/*
 * Exposes the reviews screen's presenter, router and the two page components, one for detailed and
 * one for summarized reviews. Its Builder must receive a ReviewsDataModule before build.
 */
package com.calbelor.ui.screen.hotel.reviews

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsComponent
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsComponent

/** The reviews screen's graph, a child of the hotel screen's (`DaggerHotelComponent`). */
interface ReviewsComponent {

    fun presenter(): ReviewsPresenter

    fun router(): HotelScreenRouter

    fun detailedReviewsComponent(): DetailedReviewsComponent

    fun summarizedReviewsComponent(): SummarizedReviewsComponent

    interface Builder {
        fun reviewsDataModule(reviewsDataModule: ReviewsDataModule): Builder
        fun build(): ReviewsComponent
    }

    /**
     * Returns the same ReviewsInitialData on every request, so every page reads the opening state
     * fixed at build time.
     */
    class ReviewsDataModule(private val initialData: ReviewsInitialData) {
        fun provideInitialData(): ReviewsInitialData = initialData
    }
}
