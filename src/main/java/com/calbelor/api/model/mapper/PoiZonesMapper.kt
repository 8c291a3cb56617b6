/*
 * Builds one domain zone per entry of the response's zone map, nesting levels and polygons whose
 * coordinates go through CoordinatesMapper.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.PoiZone
import com.calbelor.api.proto.PoiZoneResponse

object PoiZonesMapper {
    fun map(proto: PoiZoneResponse): List<PoiZone> {
        // The result is not sorted; each zone only carries its index in displayOrderList, so an id
        // listed third gets order 2.
        return proto.poiZonesMap.map { (id, protoZone) ->
            PoiZone(
                id = id,
                title = protoZone.localizedTitle,
                // null when the zone is missing from the display order
                order = proto.displayOrderList.indexOf(id).takeIf { it != -1 },
                levels = protoZone.levelsList.map { protoLevel ->
                    PoiZone.Level(
                        level = protoLevel.depth.intern(),
                        polygons = protoLevel.polygonsList.map { protoPolygon ->
                            PoiZone.Polygon(protoPolygon.coordsList.map(CoordinatesMapper::map))
                        }
                    )
                }
            )
        }
    }
}
