package com.ixdelia.maps.clustering.quadtree

import com.ixdelia.maps.clustering.ClusterItem
import com.ixdelia.maps.model.LatLngBounds

/**
 * Items by their point, for finding those in a box quickly: a node holds up to [bucketSize]
 * items and then splits into four quarters of latitude and longitude.
 */
class QuadTree<T : ClusterItem>(private val bucketSize: Int) {

    private var root = Node<T>(-90.0, 90.0, -180.0, 180.0)

    fun insert(item: T) {
        root.insert(item, bucketSize)
    }

    fun clear() {
        root = Node(-90.0, 90.0, -180.0, 180.0)
    }

    /** The items inside [bounds], in the order they were inserted within each node. */
    fun search(bounds: LatLngBounds): List<T> = ArrayList<T>().also { root.search(bounds, it) }

    private class Node<T : ClusterItem>(
        val minLat: Double,
        val maxLat: Double,
        val minLng: Double,
        val maxLng: Double,
    ) {
        private var items: MutableList<T>? = ArrayList()
        private var children: List<Node<T>>? = null

        fun insert(item: T, bucketSize: Int) {
            val quarters = children
            if (quarters != null) {
                childFor(quarters, item).insert(item, bucketSize)
                return
            }
            val bucket = items!!
            bucket.add(item)
            // Items at one point never split apart: a bucket of them stays whole.
            if (bucket.size > bucketSize && bucket.any { it.position != bucket[0].position }) {
                val midLat = (minLat + maxLat) / 2
                val midLng = (minLng + maxLng) / 2
                val split = listOf(
                    Node<T>(minLat, midLat, minLng, midLng),
                    Node<T>(minLat, midLat, midLng, maxLng),
                    Node<T>(midLat, maxLat, minLng, midLng),
                    Node<T>(midLat, maxLat, midLng, maxLng),
                )
                children = split
                items = null
                bucket.forEach { childFor(split, it).insert(it, bucketSize) }
            }
        }

        private fun childFor(quarters: List<Node<T>>, item: T): Node<T> {
            val north = item.position.latitude >= (minLat + maxLat) / 2
            val east = item.position.longitude >= (minLng + maxLng) / 2
            return quarters[(if (north) 2 else 0) + (if (east) 1 else 0)]
        }

        fun search(bounds: LatLngBounds, found: MutableList<T>) {
            if (bounds.southwest.latitude > maxLat || bounds.northeast.latitude < minLat ||
                bounds.southwest.longitude > maxLng || bounds.northeast.longitude < minLng
            ) return
            items?.filterTo(found) { bounds.contains(it.position) }
            children?.forEach { it.search(bounds, found) }
        }
    }
}
