package com.calbelor.ui.screen.hotel.reviews.detailed

import com.calbelor.ui.screen.hotel.repo.entity.HotelReview

/** The detailed reviews list: its rows and what a user does on them. */
object DetailedReviewsModel {

    /** The rows ([items]) and the row to show first ([initialPosition]). */
    data class ViewModel(val items: List<Item>, val initialPosition: Int) {

        sealed class Item {
            /** How many reviews the hotel's rating comes from. */
            data class Header(val summaryData: SummaryData) : Item()

            /** The gate whose reviews are shown, of the [gates] that have some. */
            data class GateSelector(val selectedGate: Gate, val gates: List<Gate>) : Item()

            data class Review(val review: HotelReview) : Item()

            /** The logo of the gate the reviews come from. */
            data class TrustedGate(val logoUrl: String) : Item()

            /** A link to all the hotel's reviews on the [gate]'s site. */
            data class Footer(val gate: Gate) : Item()
        }
    }

    data class SummaryData(val reviewCount: Int)

    sealed class ScreenAction {
        data class OnGateLabelClick(val gateSelector: ViewModel.Item.GateSelector) : ScreenAction()
        data class OnAllReviewsBtnClick(val gate: Gate) : ScreenAction()
        data class OnLogoClick(val gate: Gate, val url: String) : ScreenAction()
    }
}

typealias Gate = com.calbelor.api.model.HotelReview.Gate
