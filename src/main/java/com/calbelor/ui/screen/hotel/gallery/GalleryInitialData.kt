package com.calbelor.ui.screen.hotel.gallery

/** The gallery opens on the photo [photoId] tapped on the hotel screen (on the first when null). */
data class GalleryInitialData(val photoId: Long? = null)
