package com.calbelor.ui.view.image

import android.content.Context
import com.calbelor.ui.utils.Size

/**
 * The size hotel photos are asked in: the screen's width, two thirds of it high; on the hotel map's
 * card, the screen's width at the card's 2.46 : 1.
 */
class HotelPhotoSizeCalculator(private val context: Context) {

    fun calculateHotelScreenPhotoSize(): Size {
        val width = context.resources.displayMetrics.widthPixels
        return Size(width, width * 2 / 3)
    }

    fun calculateHotelPoiImageSize(): Size {
        val width = context.resources.displayMetrics.widthPixels
        return Size(width, (width / POI_IMAGE_ASPECT_RATIO).toInt())
    }

    private companion object {
        const val POI_IMAGE_ASPECT_RATIO = 2.46f
    }
}
