package com.calbelor.ui.screen.hotel.offers.view.offer

import com.calbelor.api.model.PropertyType

/** A room's preview photo: none, or the room's first photo over the hotel's with the photos' count. */
sealed class RoomPhotoModel {

    object Empty : RoomPhotoModel()

    class Content(
        hotelPropertyType: PropertyType.Simple,
        roomPhotoId: Long?,
        roomPhotoUrl: Long?,
        numRoomPhotos: Int,
    ) : RoomPhotoModel() {
        val hotelType = hotelPropertyType
        val hotelPhoto = roomPhotoId
        val roomPhoto = roomPhotoUrl
        val roomPhotoCount = numRoomPhotos
    }
}
