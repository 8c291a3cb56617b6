package com.calbelor.api.model

/** A city of the hotels API: its [id], [name] and centre ([location]). */
data class City(
    val id: Int,
    val name: String,
    val location: Coordinates,
)
