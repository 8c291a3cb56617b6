package com.ixdelia.maps.clustering

import com.ixdelia.maps.model.LatLng

/** Something put on the map at one point, which clustering may gather with its neighbours. */
interface ClusterItem {
    val position: LatLng
}
