package com.calbelor.common.search

import com.calbelor.api.model.Coordinates
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.model.params.DestinationData

/**
 * The point the current search's hotels are measured from, as the results list's cards measure
 * them: the city's centre for a city or a hotel, the searched point otherwise; null without a
 * search's filters. (The filters here set no sort or distance filter of their own yet.)
 */
fun FiltersRepository.getActiveSortOrFilterDistanceTarget(): DistanceTarget? =
    when (val destination = filters?.initialData?.searchParams?.destinationData) {
        is DestinationData.City, is DestinationData.Hotel -> DistanceTarget.SingleLocation.CityCenter
        is DestinationData.Poi -> DistanceTarget.SingleLocation.SearchPoint(
            Coordinates(destination.latitude, destination.longitude), destination.locationName
        )
        is DestinationData.MapPoint -> DistanceTarget.SingleLocation.SearchPoint(
            Coordinates(destination.latitude, destination.longitude), null
        )
        null -> null
    }
