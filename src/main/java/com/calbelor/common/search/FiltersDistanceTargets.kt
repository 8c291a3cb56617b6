package com.calbelor.common.search

import com.calbelor.api.model.Coordinates
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.sdk.model.params.DestinationData

/**
 * The point the current search's hotels are measured from: the sort's target when sorted by
 * distance, else the distance filter's target when it is set, else the search's own (the city's
 * centre for a city or a hotel, the searched point otherwise); null without a search's filters.
 */
fun FiltersRepository.getActiveSortOrFilterDistanceTarget(): DistanceTarget? {
    val filters = filters ?: return null
    if (filters.sort.type == Sort.Type.DISTANCE) return filters.sort.distanceTarget
    filters.distanceFilter.params?.takeIf { filters.distanceFilter.isEnabled }?.let { return it.distanceTarget }
    return when (val destination = filters.initialData.searchParams.destinationData) {
        is DestinationData.City, is DestinationData.Hotel -> DistanceTarget.SingleLocation.CityCenter
        is DestinationData.Poi -> DistanceTarget.SingleLocation.SearchPoint(
            Coordinates(destination.latitude, destination.longitude), destination.locationName
        )
        is DestinationData.MapPoint -> DistanceTarget.SingleLocation.SearchPoint(
            Coordinates(destination.latitude, destination.longitude), null
        )
    }
}
