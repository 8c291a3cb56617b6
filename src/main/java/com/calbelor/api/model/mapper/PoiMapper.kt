/*
 * Copies a proto point of interest into the domain model, interning the category string and
 * converting its location through CoordinatesMapper.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Poi

object PoiMapper {
    fun map(proto: com.calbelor.api.proto.Poi, metaSearchRequired: Boolean = false): Poi {
        return Poi(
            id = proto.id,
            name = proto.name,
            category = proto.category.intern(),
            location = CoordinatesMapper.map(proto.location),
            metaSearchRequired = metaSearchRequired
        )
    }
}
