package com.calbelor.ui.view.image

import android.content.Context
import android.util.AttributeSet
import com.calbelor.api.ImageUrlProvider
import com.facebook.drawee.view.SimpleDraweeView

/**
 * One hotel photo, loaded from the hotels image host at a fixed size.
 */
class HotelPhotoView(context: Context, attrs: AttributeSet? = null) : SimpleDraweeView(context, attrs) {

    fun bindTo(photoId: Long) {
        setImageURI(ImageUrlProvider.hotelImage(photoId, PHOTO_WIDTH, PHOTO_HEIGHT))
    }

    companion object {
        const val PHOTO_WIDTH = 640
        const val PHOTO_HEIGHT = 480
    }
}
