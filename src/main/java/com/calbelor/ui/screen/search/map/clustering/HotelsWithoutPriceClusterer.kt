/*
 * Keeps hotels without a price in a quadtree and groups them with a space-partitioning algorithm
 * for given map bounds and zoom. Callers fill the tree with insert and empty it with clear, and
 * cluster reads whatever the tree holds at that moment.
 */
package com.calbelor.ui.screen.search.map.clustering

import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.algorithm.SpacePartitioningAlgorithm
import com.ixdelia.maps.clustering.quadtree.QuadTree
import com.ixdelia.maps.model.LatLngBounds

class HotelsWithoutPriceClusterer(bucketSize: Int, minClusterSize: Int) {

    @JvmField
    val quadTree: QuadTree<MapItem.Hotel> = QuadTree(bucketSize)

    @JvmField
    val algorithm: SpacePartitioningAlgorithm<MapItem.Hotel> = SpacePartitioningAlgorithm(minClusterSize)

    fun insert(item: MapItem.Hotel) {
        quadTree.insert(item)
    }

    fun clear() {
        quadTree.clear()
    }

    fun cluster(
        hotelsWithPrice: List<MapItem.Hotel>,
        latLngBounds: LatLngBounds,
        zoomLevel: Float
    ): List<Cluster<MapItem.Hotel>> {
        // Clusters only at zoom 15 or closer, or when fewer than 50 priced hotels are present. For
        // example, zoom 12 with 80 priced hotels gives an empty list, and zoom 12 with 30 gives
        // clusters.
        val shouldBeClustered = zoomLevel >= 15 || hotelsWithPrice.size < 50
        return if (shouldBeClustered) {
            algorithm.cluster(quadTree, latLngBounds, zoomLevel)
        } else {
            emptyList()
        }
    }

    companion object

}
