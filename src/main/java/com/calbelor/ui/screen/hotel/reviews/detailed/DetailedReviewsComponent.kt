package com.calbelor.ui.screen.hotel.reviews.detailed

import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent

/** The detailed reviews list's graph, a child of the reviews screen's. */
interface DetailedReviewsComponent {

    fun presenter(): DetailedReviewsPresenter

    fun gateSelectorComponentBuilder(): ReviewGateSelectorComponent.Builder
}
