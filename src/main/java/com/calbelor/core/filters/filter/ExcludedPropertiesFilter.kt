package com.calbelor.core.filters.filter

import com.calbelor.api.model.PropertyType
import com.calbelor.sdk.model.GodHotel

/** Leaves out, when asked, the dormitories (hostels) and the places sold out (no offer for the stay). */
class ExcludedPropertiesFilter : HotelFilter<ExcludedPropertiesFilter.Params>() {

    data class Params(val excludeDormitories: Boolean, val excludeSoldOut: Boolean)

    override val tag = "excluded_properties"

    override fun onResults(hotels: List<GodHotel>) = Unit

    override fun isDefault(params: Params) = !params.excludeDormitories && !params.excludeSoldOut

    override fun matches(hotel: GodHotel, params: Params) =
        !(params.excludeDormitories && hotel.hotel.extendedPropertyType == PropertyType.Extended.HOSTEL) &&
            !(params.excludeSoldOut && hotel.offers.isEmpty())
}
