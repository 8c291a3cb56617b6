package com.calbelor.core.location

import android.location.Location
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single

/** The user's last known location, taken from [locationProvider]. */
class LastKnownLocationProvider @Suppress("UNUSED_PARAMETER") constructor(
    private val locationProvider: LocationProvider,
    rxSchedulers: RxSchedulers,
) {

    /** Fails with NoSuchElementException when the device knows no location (or may not read it). */
    fun lastKnownLocation(): Single<Location> = locationProvider.lastLocation().toSingle()
}
