/*
 * Top-level explore map response: the countries with their prices, plus total and minPrice exactly
 * as the server sends them.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

data class TabExploreMap(
    @SerializedName("countries")
    val countries: List<CountriesDto>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("min_price")
    val minPrice: Int
)
