package com.ixdelia.maps.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/** A marker's picture. */
class BitmapDescriptor internal constructor(private val image: Bitmap?, @DrawableRes internal val resId: Int? = null) {

    /** A resource's picture is drawn when a map shows it ([com.ixdelia.maps.JetMap.addMarker]). */
    val bitmap: Bitmap get() = checkNotNull(image)
}
