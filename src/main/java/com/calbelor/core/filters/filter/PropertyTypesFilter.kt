/*
 * Collects the distinct extended property types of the search's hotels in onResults. It offers the
 * filter only when there are at least two of them. A hotel passes when its type is in the chosen
 * set, and an empty choice is the default.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.PropertyType
import com.calbelor.sdk.model.GodHotel

/** Hotels of the chosen kinds of place. */
class PropertyTypesFilter : HotelFilter<Set<PropertyType.Extended>>() {

    override val tag = "property_types"

    /** The kinds the search's hotels are of. */
    var availableTypes: Set<PropertyType.Extended> = emptySet()
        private set

    override fun onResults(hotels: List<GodHotel>) {
        availableTypes = hotels.map { it.hotel.extendedPropertyType }.toSet()
    }

    /**
     * With a single kind among the results, choosing it would keep every hotel, so at least two
     * kinds are needed.
     */
    override fun isAvailable() = availableTypes.size > 1

    override fun isDefault(params: Set<PropertyType.Extended>) = params.isEmpty()

    override fun matches(hotel: GodHotel, params: Set<PropertyType.Extended>) = hotel.hotel.extendedPropertyType in params
}
