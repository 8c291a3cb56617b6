package com.ixdelia.maps.utils

import android.content.Context
import com.ixdelia.maps.JetMap

/** The app's usual map controls: no toolbar, no compass, gestures on (where the maps service draws the map). */
fun JetMap.setDefaultUiMode() {
    google?.uiSettings?.apply {
        isMapToolbarEnabled = false
        isCompassEnabled = false
        isZoomGesturesEnabled = true
        isScrollGesturesEnabled = true
    }
}

/** The detailed map look: the app's map style (a plain map in this build). */
fun JetMap.setDetailedMapStyle(context: Context) {
    google?.setMapStyle(context)
}

/** A map the user can't move or zoom, e.g. a preview in a list. */
fun JetMap.setImmutableUiMode() {
    google?.uiSettings?.apply {
        setAllGesturesEnabled(false)
        isMapToolbarEnabled = false
    }
}
