package com.calbelor.api.model

/** A season of a city, such as "beach" ([category]); the search gives them by city. */
data class Season(val category: String) {

    object Category {
        /** The season categories the hotel screen knows (a guess: the search's data names only these). */
        val SUPPORTED_CATEGORIES = setOf("beach", "ski")

        /** The points of interest category that belongs to a season's category (a guess). */
        val SEASON_TO_POIS = mapOf("beach" to "beach", "ski" to "ski_lift")
    }
}
