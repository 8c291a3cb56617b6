/*
 * Mutable record of one place that Gson fills by reflection. Each var has a public getter and a
 * private setter, so outside code can only read it. Any key missing from the JSON leaves its
 * property null, or 0 for weight.
 */
package cyvatix.common.places.service.entity

import com.google.gson.annotations.SerializedName

// Filled in by Gson through the no-arg constructor, so searchable keeps its default
class Place {
    var code: String? = null
        private set

    @SerializedName("cases")
    var cases: Cases? = null
        private set

    var type: String? = null
        private set

    @SerializedName("city_code")
    var cityCode: String? = null
        private set

    var weight: Int = 0
        private set

    var coordinates: Coordinates? = null
        private set

    val searchable: Boolean = true

    @SerializedName("city_name")
    var cityName: String? = null
        private set

    var name: String? = null
        private set

    @SerializedName("country_code")
    var countryCode: String? = null
        private set

    @SerializedName("country_name")
    var countryName: String? = null
        private set

    /**
     * The list itself and each entry in it may be null.
     */
    @SerializedName("index_strings")
    var indexStrings: List<String?>? = null
        private set

    @SerializedName("main_airport_name")
    var mainAirportName: String? = null
        private set

    @SerializedName("state_code")
    var stateCode: String? = null
        private set
}
