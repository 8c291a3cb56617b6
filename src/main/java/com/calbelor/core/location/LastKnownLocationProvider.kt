package com.calbelor.core.location

import com.ixdelia.core.location.LocationProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * The user's last known location, taken from [locationProvider]. Its sources are part of its
 * graph, but nothing asks it for a location yet.
 */
class LastKnownLocationProvider @Suppress("UNUSED_PARAMETER") constructor(
    locationProvider: LocationProvider,
    rxSchedulers: RxSchedulers,
)
