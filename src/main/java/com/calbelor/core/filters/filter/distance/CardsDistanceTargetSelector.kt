package com.calbelor.core.filters.filter.distance

import com.calbelor.api.model.Coordinates
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType

/**
 * What the distances of a search's hotels are measured to, by the searched place: the city's
 * centre for a city or a hotel, else the searched point (the user's location, a map point, a
 * point of interest). [select]'s seasons (categories such as "beach" by city id) name no places,
 * so they do not change the target here.
 */
class CardsDistanceTargetSelector {

    @Suppress("UNUSED_PARAMETER")
    fun select(destinationData: DestinationData, seasonsInCities: Map<Int, List<String>>): DistanceTarget =
        when (destinationData) {
            is DestinationData.City, is DestinationData.Hotel -> DistanceTarget.SingleLocation.CityCenter
            is DestinationData.Poi -> DistanceTarget.SingleLocation.SearchPoint(
                Coordinates(destinationData.latitude, destinationData.longitude),
                destinationData.locationName,
            )
            is DestinationData.MapPoint -> {
                val location = Coordinates(destinationData.latitude, destinationData.longitude)
                if (destinationData.type == DestinationType.USER_LOCATION) {
                    DistanceTarget.SingleLocation.UserLocation(location)
                } else {
                    DistanceTarget.SingleLocation.MapPoint(location)
                }
            }
        }
}
