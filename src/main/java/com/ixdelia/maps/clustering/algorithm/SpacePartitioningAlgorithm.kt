package com.ixdelia.maps.clustering.algorithm

import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.ClusterItem
import com.ixdelia.maps.clustering.quadtree.QuadTree
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import kotlin.math.floor
import kotlin.math.pow

/**
 * Gathers the items in view by cells of the screen [CELL_SIZE_DP] wide at the zoom asked: a cell
 * with at least [minClusterSize] items is one cluster at their mean point, the items of a
 * sparser cell stay clusters of one each.
 */
class SpacePartitioningAlgorithm<T : ClusterItem>(private val minClusterSize: Int) {

    fun cluster(quadTree: QuadTree<T>, latLngBounds: LatLngBounds, zoomLevel: Float): List<Cluster<T>> {
        // One cell in degrees of longitude at this zoom: the world is 256 dp wide at zoom 0.
        val cellDegrees = 360.0 * CELL_SIZE_DP / (256.0 * 2.0.pow(zoomLevel.toDouble()))
        val cells = LinkedHashMap<Pair<Long, Long>, MutableList<T>>()
        quadTree.search(latLngBounds).forEach { item ->
            val key = floor(item.position.longitude / cellDegrees).toLong() to
                floor(item.position.latitude / cellDegrees).toLong()
            cells.getOrPut(key) { ArrayList() }.add(item)
        }
        return cells.values.flatMap { items ->
            if (items.size >= minClusterSize) {
                listOf(Cluster(meanPoint(items), items))
            } else {
                items.map { Cluster(it.position, listOf(it)) }
            }
        }
    }

    private fun meanPoint(items: List<T>) = LatLng(
        items.sumOf { it.position.latitude } / items.size,
        items.sumOf { it.position.longitude } / items.size
    )

    private companion object {
        const val CELL_SIZE_DP = 100.0
    }
}
