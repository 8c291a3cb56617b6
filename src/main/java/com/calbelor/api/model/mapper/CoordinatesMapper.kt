/*
 * Copies a proto point's lat and lon into the app's Coordinates.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Coordinates

object CoordinatesMapper {
    fun map(proto: com.calbelor.api.proto.Coordinates) = Coordinates(proto.lat, proto.lon)
}
