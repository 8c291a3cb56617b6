package com.calbelor.ui.view.image

import android.content.Context
import com.calbelor.ui.utils.Size

/** The size hotel photos are asked in: the screen's width, two thirds of it high. */
class HotelPhotoSizeCalculator(private val context: Context) {

    fun calculateHotelScreenPhotoSize(): Size {
        val width = context.resources.displayMetrics.widthPixels
        return Size(width, width * 2 / 3)
    }
}
