package com.calbelor.sdk.model.params

/**
 * Where a hotels search looks, by kind; [type] tells the kinds apart where the class does not
 * (a [MapPoint] is either the user's location or a point picked on the map).
 */
sealed class DestinationData {

    abstract val type: DestinationType

    /** Hotels in [city]. */
    data class City(
        val city: Place,
        override val type: DestinationType = DestinationType.CITY,
    ) : DestinationData()

    /** Prices of one [hotel]. */
    data class Hotel(val hotel: Place) : DestinationData() {
        override val type: DestinationType
            get() = DestinationType.HOTEL
    }

    /** Hotels around a point: [type] is USER_LOCATION or MAP_POINT. */
    data class MapPoint(
        override val type: DestinationType,
        val latitude: Double,
        val longitude: Double,
    ) : DestinationData()

    /** Hotels around a point of interest, named [locationName] when its name is known. */
    data class Poi(
        val locationName: String?,
        val latitude: Double,
        val longitude: Double,
    ) : DestinationData() {
        override val type: DestinationType
            get() = DestinationType.POI
    }

    /** A city or hotel as the hotels API names it. */
    data class Place(
        val id: Long,
        val name: String,
    )
}
