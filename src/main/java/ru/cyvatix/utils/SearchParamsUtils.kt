package ru.cyvatix.utils

import ru.cyvatix.core.search.params.Segment

object SearchParamsUtils {

    private const val PLACE_TYPE_CITY = "city"
    private const val PLACE_TYPE_AIRPORT = "airport"

    /**
     * Maps a place type ("city", "airport") to the segment's IATA type; any other or null type is
     * [Segment.UNDEFINED].
     */
    fun convertToSegmentType(placeType: String?): Int = when (placeType) {
        PLACE_TYPE_CITY -> Segment.CITY
        PLACE_TYPE_AIRPORT -> Segment.AIRPORT
        else -> Segment.UNDEFINED
    }
}
