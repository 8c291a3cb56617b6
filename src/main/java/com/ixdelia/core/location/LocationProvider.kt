package com.ixdelia.core.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.ixdelia.permissions.MrButler
import io.reactivex.Maybe

/**
 * The device's location source, read only while [mrButler] finds the location permission
 * granted (asking for it is the screen's part).
 */
class LocationProvider(
    private val context: Context,
    private val mrButler: MrButler,
) {

    /**
     * The newest fix that the device's enabled providers keep; empty without the permission or
     * without any fix.
     */
    @SuppressLint("MissingPermission")
    fun lastLocation(): Maybe<Location> = Maybe.create { emitter ->
        val permitted = mrButler.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
            mrButler.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = if (permitted) {
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } else {
            null
        }
        if (location != null) emitter.onSuccess(location) else emitter.onComplete()
    }
}
