package com.calbelor.ui.screen.filters.rating

sealed class RatingFilterViewModel {

    /** Before the search's results. */
    object NotInitialized : RatingFilterViewModel()

    /** The chosen [minRating] (0–100); [isEnabled] when it cuts off hotels. */
    data class Initialized(val minRating: Int, val isEnabled: Boolean) : RatingFilterViewModel()
}
