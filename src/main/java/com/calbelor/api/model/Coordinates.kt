package com.calbelor.api.model

/** A point on the earth, in degrees. */
data class Coordinates(
    val lat: Double,
    val lon: Double,
)
