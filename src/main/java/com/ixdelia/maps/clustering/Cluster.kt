package com.ixdelia.maps.clustering

import com.ixdelia.maps.model.LatLng

/** Items shown as one marker at [position] (their mean point); a cluster of one is the item alone. */
data class Cluster<T : ClusterItem>(
    val position: LatLng,
    val items: List<T>,
)
