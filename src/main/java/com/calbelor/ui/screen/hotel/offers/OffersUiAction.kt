package com.calbelor.ui.screen.hotel.offers

/** What the rooms and offers screen's rows ask of it. */
sealed class OffersUiAction {

    object OnFiltersClick : OffersUiAction()

    data class OnBook(val offerId: Int) : OffersUiAction()

    data class OnOutdatedOfferClicked(
        val roomId: Int,
        val gateId: Int,
        val expirationTimeout: Long,
        val searchTimestamp: Long,
    ) : OffersUiAction()

    data class OnShowRoomPhotos(val roomType: String, val photos: List<Long>) : OffersUiAction()

    /** Show all offers of the room (or gate) group [roomKey]. */
    data class OnShowMoreRooms(val roomKey: String) : OffersUiAction()
}
