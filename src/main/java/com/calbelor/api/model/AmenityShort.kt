package com.calbelor.api.model

/** A hotel amenity as the hotels API names it: its [id], [title], [slug] and category code ([intCategory]). */
data class AmenityShort(
    val id: Int,
    val title: String,
    val slug: String,
    val intCategory: String,
)
