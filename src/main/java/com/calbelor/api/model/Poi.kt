package com.calbelor.api.model

/**
 * A point of interest near hotels: its [id], [name], [category] code and [location];
 * [metaSearchRequired] when a search around it needs the meta search.
 */
data class Poi(
    val id: Long,
    val name: String,
    val category: String,
    val location: Coordinates,
    val metaSearchRequired: Boolean,
)
