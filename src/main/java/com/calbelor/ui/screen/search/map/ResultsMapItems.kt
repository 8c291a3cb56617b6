package com.calbelor.ui.screen.search.map

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.calbelor.ui.screen.search.map.clustering.HotelsWithoutPriceClusterer
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds

/**
 * The results map's markers for a camera: each hotel with a price alone, or, with others at the
 * same point, in one [MapItem.HotelGroup]; the hotels without a price as [clusterer] gathers them
 * (a cluster of one is the hotel alone). A price shows as [priceText] writes it.
 */
class ResultsMapItems(
    private val clusterer: HotelsWithoutPriceClusterer,
    private val priceText: (Proposal) -> String,
) {

    private var hotelsWithPrice: List<MapItem.Hotel> = emptyList()

    /** Takes the results' hotels. */
    fun setHotels(hotels: List<GodHotel>) {
        val items = hotels.map { hotel ->
            MapItem.Hotel(hotel, LatLng(hotel.hotel.location.lat, hotel.hotel.location.lon), hotel.minPriceOffer?.let(priceText))
        }
        hotelsWithPrice = items.filter { it.hasPrice }
        clusterer.clear()
        items.filterNot { it.hasPrice }.forEach { clusterer.insert(it) }
    }

    /** The points of all hotels, null when none has any. */
    fun bounds(): LatLngBounds? {
        val points = hotelsWithPrice.map { it.position } + clusterer.quadTree.search(WORLD).map { it.position }
        return if (points.isEmpty()) null else LatLngBounds.of(points)
    }

    fun itemsFor(bounds: LatLngBounds, zoom: Float): List<MapItem> {
        val priced = hotelsWithPrice
            .filter { bounds.contains(it.position) }
            .groupBy { it.position }
            .map { (position: LatLng, hotels: List<MapItem.Hotel>) ->
                if (hotels.size == 1) hotels[0] else MapItem.HotelGroup(position, hotels.map { it.hotel })
            }
        val withoutPrice = clusterer.cluster(hotelsWithPrice, bounds, zoom).map { cluster ->
            if (cluster.items.size == 1) cluster.items[0] else MapItem.HotelsCluster(cluster.position, cluster.items)
        }
        // Priced markers are drawn last, on top.
        return withoutPrice + priced
    }

    private companion object {
        val WORLD = LatLngBounds(LatLng(-90.0, -180.0), LatLng(90.0, 180.0))
    }
}
