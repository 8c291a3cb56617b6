/*
 * Gson model for one country entry in the explore map, holding its price list.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

data class CountriesDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val iata: String,
    @SerializedName("prices")
    val prices: List<CountryPricesDto>
)
