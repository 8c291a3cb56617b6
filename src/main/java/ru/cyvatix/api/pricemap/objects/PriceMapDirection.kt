/*
 * Gson-mapped data for one place on the price map, with its country, coordinates, weight and
 * names.
 */
package ru.cyvatix.api.pricemap.objects

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys iata, name and country_name fill destination, destinationName and countryName; the
 * other fields use their own names as keys.
 */
data class PriceMapDirection(val country: String,
                             val coordinates: List<Double>,
                             val weight: Int,
                             @SerializedName("iata") val destination: String,
                             @SerializedName("name") val destinationName: String,
                             @SerializedName("country_name") val countryName: String)
