package com.calbelor.ui.screen.map

import com.calbelor.api.model.Coordinates
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.permissions.MrButler
import io.reactivex.Maybe

/** The user's place on a map: the device's last fix, when the user lets the app know it. */
class UserLocationInteractor @Suppress("UNUSED_PARAMETER") constructor(
    mrButler: MrButler,
    private val locationProvider: LocationProvider,
) {

    /** Empty without the location permission (not asked for here) or without a fix. */
    fun lastUserLocation(): Maybe<Coordinates> =
        locationProvider.lastLocation().map { Coordinates(it.latitude, it.longitude) }
}
