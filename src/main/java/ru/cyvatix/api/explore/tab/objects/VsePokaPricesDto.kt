/*
 * Gson model for one priced destination offer, keeping the current price and the old price side by
 * side.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names add Name or Iata to the JSON keys, so destination_city fills destinationCityName
 * and destination_city_code fills destinationCityIata; unlike CountryPricesDto, returnDate here is
 * non-null.
 */
data class VsePokaPricesDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("destination_city")
    val destinationCityName: String,
    @SerializedName("destination_city_code")
    val destinationCityIata: String,
    @SerializedName("destination_country")
    val destinationCountryName: String,
    @SerializedName("destination_country_code")
    val destinationCountryIata: String,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("return_date")
    val returnDate: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("old_price")
    val oldPrice: Int,
    @SerializedName("amount_of_days")
    val amountOfDays: Int
)
