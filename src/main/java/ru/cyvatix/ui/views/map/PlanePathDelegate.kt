package ru.cyvatix.ui.views.map

import com.google.android.gms.maps.model.LatLng

/** Draws the search's route on the map and moves the plane along it with the search's progress. */
interface PlanePathDelegate {

    data class RouteSegment(
        val origin: LatLng,
        val originIata: String,
        val destination: LatLng,
        val destinationIata: String
    )

    fun setProgress(progress: Int)

    fun searchCompleted()

    fun clear()
}
