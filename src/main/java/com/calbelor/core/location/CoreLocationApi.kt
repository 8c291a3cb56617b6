package com.calbelor.core.location

import com.ixdelia.core.location.LocationProvider

/**
 * Where the user is, for the hotels side: the device's location source, the last location it
 * gave and the places nearest to it, one of each per app.
 */
interface CoreLocationApi {

    fun locationProvider(): LocationProvider

    fun lastKnownLocationProvider(): LastKnownLocationProvider

    fun nearestLocationsProvider(): NearestLocationsProvider
}
