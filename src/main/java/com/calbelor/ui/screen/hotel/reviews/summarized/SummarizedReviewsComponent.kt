package com.calbelor.ui.screen.hotel.reviews.summarized

/** The reviews' highlights page's graph, a child of the reviews screen's. */
interface SummarizedReviewsComponent {

    fun presenter(): SummarizedReviewsPresenter
}
