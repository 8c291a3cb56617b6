package com.calbelor.ui.screen.hotel.reviews.gateselector

import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel

/** The reviews' gate selector's graph, a child of the detailed reviews list's. */
interface ReviewGateSelectorComponent {

    fun presenter(): ReviewGateSelectorPresenter

    interface Builder {
        fun dataModule(dataModule: DataModule): Builder
        fun build(): ReviewGateSelectorComponent
    }

    /** The gates to choose from and the one chosen now. */
    class DataModule(private val initialData: DetailedReviewsModel.ViewModel.Item.GateSelector) {
        fun provideInitialData(): DetailedReviewsModel.ViewModel.Item.GateSelector = initialData
    }
}
