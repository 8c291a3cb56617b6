package com.calbelor.core.location

import com.calbelor.api.CalbelorApi
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

/**
 * The places nearest to the user's last known location, as the hotels API names them. Its
 * sources are part of its graph, but nothing asks it for places yet.
 */
class NearestLocationsProvider @Suppress("UNUSED_PARAMETER") constructor(
    calbelorApi: CalbelorApi,
    lastKnownLocationProvider: LastKnownLocationProvider,
    buildInfo: BuildInfo,
    rxSchedulers: RxSchedulers,
)
