package ru.cyvatix.api.mobileintelligence.params

import com.google.gson.annotations.SerializedName

/**
 * The search a request is about: its route and dates (yyyy-MM-dd), the return date null for a
 * one-way search.
 */
class SearchInfo(
    val origin: String,
    val destination: String,
    @SerializedName("depart_date") val departDate: String,
    @SerializedName("return_date") val returnDate: String?,
)
