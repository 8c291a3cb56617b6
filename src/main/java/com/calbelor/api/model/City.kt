package com.calbelor.api.model

/** A city of the hotels API: its [id], [name] and centre ([location]); [seasons] the city's season categories (none when the API gives none). */
data class City @JvmOverloads constructor(
    val id: Int,
    val name: String,
    val location: Coordinates,
    val seasons: List<Season> = emptyList(),
)
