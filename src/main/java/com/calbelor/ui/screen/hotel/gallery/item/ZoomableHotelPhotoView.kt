/*
 * A gallery grid cell that stays square and loads its photo sized to its own width.
 */
package com.calbelor.ui.screen.hotel.gallery.item

import android.content.Context
import android.view.ViewGroup
import com.calbelor.api.ImageUrlProvider
import com.calbelor.ui.view.recycler.ItemView
import com.facebook.drawee.view.SimpleDraweeView

/** One of the hotel's photos in the gallery's grid: a square cell loading the photo [model] at its size. */
class ZoomableHotelPhotoView(context: Context) : SimpleDraweeView(context), ItemView<Long> {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passes the width spec as the height too, so the cell is as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun bindTo(model: Long) {
        // Keeps the photo id on the view as its tag.
        tag = model
        // Deferred with post because width is 0 until the view is laid out. A width still at 0
        // becomes 1, so the image URL always gets a positive size.
        post {
            val size = width.coerceAtLeast(1)
            setImageURI(ImageUrlProvider.hotelImage(model, size, size))
        }
    }

    companion object {
        fun create(context: Context): ZoomableHotelPhotoView = ZoomableHotelPhotoView(context)
    }
}
