package com.calbelor.api.model

/** A named district of a city. */
data class District(
    val id: Int,
    val name: String,
)
