/*
 * Gson model for one price entry inside a country's prices list, with every field bound to its
 * JSON key through @SerializedName.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw strings and are not parsed here; returnDate is the only nullable field, so an
 * absent return date arrives as null.
 */
data class CountryPricesDto(
    @SerializedName("value")
    val value: Int,
    @SerializedName("ttl")
    val ttl: Int,
    @SerializedName("trip_class")
    val tripClass: Int,
    @SerializedName("show_to_affiliates")
    val showToAffiliates: Boolean,
    @SerializedName("return_date")
    val returnDate: String?,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("number_of_changes")
    val numberOfChanges: Int,
    @SerializedName("gate")
    val gate: String,
    @SerializedName("found_at")
    val foundAt: String,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("depart_date")
    val departDate: String,
    @SerializedName("created_at")
    val createdAt: Int,
    @SerializedName("actual")
    val actual: Boolean,
    @SerializedName("visa_types")
    val visaTypes: String
)
