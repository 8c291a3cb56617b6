package com.calbelor.ui.screen.hotel.browser.view.placeholder

/** What the browser shows while the gate's page loads: the offer's price and gate, or the gate's logo. */
sealed class PlaceHolderViewModel {
    data class Offer(val offerPrice: String, val nights: Int, val gateId: Int) : PlaceHolderViewModel()
    data class Review(val gateId: Int) : PlaceHolderViewModel()
    data class RoomSelect(val gateId: Int) : PlaceHolderViewModel()
}
