package com.ixdelia.maps.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import android.view.View

object BitmapDescriptorFactory {

    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptor(bitmap)

    /** A drawable resource's picture. */
    fun fromResource(@DrawableRes resId: Int): BitmapDescriptor = BitmapDescriptor(null, resId)

    /** The picture of [view] measured at its wrapped size: the markers drawn from annotation layouts. */
    fun fromView(view: View): BitmapDescriptor {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1),
            view.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        view.draw(android.graphics.Canvas(bitmap))
        return BitmapDescriptor(bitmap)
    }
}
