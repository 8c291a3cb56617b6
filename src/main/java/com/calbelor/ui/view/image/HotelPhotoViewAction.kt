package com.calbelor.ui.view.image

/**
 * What happens to a hotel's photos in a photo list: a tap on photo [id], photo [id] swiped into
 * view, the photo at [position] shown once its image is loaded.
 */
sealed class HotelPhotoViewAction {

    data class PhotoClicked(val id: Long) : HotelPhotoViewAction()

    data class PhotoViewed(val id: Long) : HotelPhotoViewAction()

    data class PhotoLoaded(val position: Int) : HotelPhotoViewAction()
}
