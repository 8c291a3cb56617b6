package com.ixdelia.maps.model

import android.graphics.Bitmap

/** A marker's picture. */
class BitmapDescriptor internal constructor(val bitmap: Bitmap)
