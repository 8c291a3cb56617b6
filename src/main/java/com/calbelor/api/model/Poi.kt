package com.calbelor.api.model

/**
 * A point of interest: its [category] is a code such as "metro_station"; [metaSearchRequired]
 * marks a point that a search is started around.
 */
data class Poi(
    val id: Long,
    val name: String,
    val category: String,
    val location: Coordinates,
    val metaSearchRequired: Boolean,
)
