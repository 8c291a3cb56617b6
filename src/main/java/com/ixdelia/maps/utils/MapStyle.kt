package com.ixdelia.maps.utils

import android.content.Context
import com.google.android.gms.maps.GoogleMap

/**
 * The app's map look. Maps rendering is a plain stand-in in this build: the plain map type, no
 * custom style.
 */
@Suppress("UNUSED_PARAMETER")
fun GoogleMap.setMapStyle(context: Context) {
    mapType = GoogleMap.MAP_TYPE_NORMAL
}
