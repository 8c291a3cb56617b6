package com.calbelor.sdk.model.params

/**
 * What a hotels search looks around: a city, one hotel, the user's location, a point picked on
 * the map, or a point of interest.
 */
enum class DestinationType {
    CITY,
    HOTEL,
    USER_LOCATION,
    MAP_POINT,
    POI,
}
