package com.calbelor.core.filters

import com.calbelor.api.model.Coordinates
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * What hotels' distances are measured to (the distance sort and filter, the cards' distance
 * badges): one place, or the nearest of several places of a [MultipleLocations.category].
 */
sealed class DistanceTarget {

    /** Metres from [hotel] to this target. */
    abstract fun distanceTo(hotel: com.calbelor.api.model.Hotel): Double?

    sealed class SingleLocation : DistanceTarget() {

        /** A point picked on the map. */
        data class MapPoint(val location: Coordinates) : SingleLocation() {
            override fun distanceTo(hotel: com.calbelor.api.model.Hotel) = metersBetween(location, hotel.location)
        }

        /** The point a search was made around, named [name] when it has a name. */
        data class SearchPoint(val location: Coordinates, val name: String?) : SingleLocation() {
            override fun distanceTo(hotel: com.calbelor.api.model.Hotel) = metersBetween(location, hotel.location)
        }

        data class Hotel(val hotel: com.calbelor.api.model.Hotel) : SingleLocation() {
            override fun distanceTo(hotel: com.calbelor.api.model.Hotel) = metersBetween(this.hotel.location, hotel.location)
        }

        data class Airport(val name: String, val location: Coordinates) : SingleLocation() {
            override fun distanceTo(hotel: com.calbelor.api.model.Hotel) = metersBetween(location, hotel.location)
        }

        /** Where the user is. */
        data class UserLocation(val location: Coordinates) : SingleLocation() {
            override fun distanceTo(hotel: com.calbelor.api.model.Hotel) = metersBetween(location, hotel.location)
        }

        /** The centre of the hotel's own city, as the API measures it. */
        object CityCenter : SingleLocation() {
            override fun distanceTo(hotel: com.calbelor.api.model.Hotel) = hotel.distanceToCenter
        }

        data class Poi(val poi: com.calbelor.api.model.Poi) : SingleLocation() {
            override fun distanceTo(hotel: com.calbelor.api.model.Hotel) = metersBetween(poi.location, hotel.location)
        }
    }

    /** The nearest of [pois], all of one [category] (e.g. "metro_station"). */
    data class MultipleLocations(val category: String, val pois: List<com.calbelor.api.model.Poi>) : DistanceTarget() {

        override fun distanceTo(hotel: com.calbelor.api.model.Hotel): Double? =
            pois.minOfOrNull { metersBetween(it.location, hotel.location) }

        fun nearestTo(hotel: com.calbelor.api.model.Hotel): com.calbelor.api.model.Poi? =
            pois.minByOrNull { metersBetween(it.location, hotel.location) }
    }

    companion object {
        private const val EARTH_RADIUS_METERS = 6_371_000.0

        /** Great-circle distance (haversine). */
        fun metersBetween(from: Coordinates, to: Coordinates): Double {
            val dLat = Math.toRadians(to.lat - from.lat)
            val dLon = Math.toRadians(to.lon - from.lon)
            val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(from.lat)) * cos(Math.toRadians(to.lat)) * sin(dLon / 2).pow(2)
            return 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
        }
    }
}
