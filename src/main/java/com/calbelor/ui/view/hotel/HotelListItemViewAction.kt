package com.calbelor.ui.view.hotel

import com.calbelor.sdk.model.GodHotel

/**
 * What the user does with a hotel card of a list.
 */
sealed class HotelListItemViewAction {

    /** A tap on the card; [photoPosition] is the photo tapped (0 without photos). */
    data class Clicked(val model: HotelListItemViewModel, val photoPosition: Int) : HotelListItemViewAction() {
        val hotel: GodHotel get() = model.hotel
    }

    /** A tap on the favourite mark. */
    data class LikeClicked(val model: HotelListItemViewModel) : HotelListItemViewAction() {
        val hotel: GodHotel get() = model.hotel
    }

    /** The photos were swiped to [position]. */
    data class PhotoSwiped(val model: HotelListItemViewModel, val position: Int) : HotelListItemViewAction()

    /** The user swiped the photos away from the first one, to [page]. */
    data class InteractionHappened(val model: HotelListItemViewModel, val page: Int) : HotelListItemViewAction()

    /** The swipe hint has run once. */
    object SwipeAnimationHintShown : HotelListItemViewAction()
}
