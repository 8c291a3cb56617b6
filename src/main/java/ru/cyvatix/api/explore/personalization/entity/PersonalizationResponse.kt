/*
 * Gson model holding the suggestion strings from the JSON "terms" array.
 */
package ru.cyvatix.api.explore.personalization.entity

import com.google.gson.annotations.SerializedName

data class PersonalizationResponse(
    @SerializedName("terms") val terms: List<String>
)
