/*
 * Converts a proto Amenity and a caller-supplied id into an AmenityShort, interning the category
 * string.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.AmenityShort
import com.calbelor.api.proto.Amenity

object AmenityMapper {
    fun map(proto: Amenity, id: Int) = AmenityShort(
        id = id,
        title = proto.name,
        slug = proto.slug,
        intCategory = proto.category.intern()
    )
}
