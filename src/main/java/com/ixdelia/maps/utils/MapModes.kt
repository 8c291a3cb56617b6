package com.ixdelia.maps.utils

import android.content.Context
import com.ixdelia.maps.JetMap

/** The detailed map look (points of interest and transit shown); the plain map in this build (see [setMapStyle]). */
fun JetMap.setDetailedMapStyle(context: Context) {
    googleMapOrNull()?.setMapStyle(context)
}

/** A map the user can't move or zoom, e.g. a preview in a list. */
fun JetMap.setImmutableUiMode() {
    googleMapOrNull()?.uiSettings?.apply {
        setAllGesturesEnabled(false)
        isMapToolbarEnabled = false
    }
}
