/*
 * Describes the place reported as closest, with its name forms in Cases and a list of nearby Place
 * records. Gson fills each field from the snake_case key named in its annotation.
 */
package cyvatix.common.places.service.entity

import com.google.gson.annotations.SerializedName

data class ClosestPlace(
    @field:SerializedName("coordinates") val coordinates: Coordinates,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("country_code") val countryCode: String,
    @field:SerializedName("weight") val weight: Int,
    @field:SerializedName("country_cases") val countryCases: String?,
    @field:SerializedName("cases") val cases: Cases,
    @field:SerializedName("main_airport_name") val mainAirportName: String?,
    @field:SerializedName("state_code") val stateCode: String?,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("country_name") val countryName: String,
    @field:SerializedName("index_strings") val indexStrings: List<String?>,
    @field:SerializedName("nearest_places") val nearestPlaces: List<Place?>,
    @field:SerializedName("code") val code: String
)
