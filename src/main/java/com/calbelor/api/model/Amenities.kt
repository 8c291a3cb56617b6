package com.calbelor.api.model

/** What a hotel offers ([hotel]) and what its rooms have ([room]). */
data class Amenities(
    val hotel: List<Amenity>,
    val room: List<Amenity>,
) {

    /** One amenity: its API [code] (such as "wifi") and its [name] in the user's language. */
    data class Amenity(
        val code: String,
        val name: String,
    )
}
