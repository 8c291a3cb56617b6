/*
 * Gson-parsed plane statistics in two string-keyed maps, one of float frequencies and one of
 * integer age summaries, each null by default.
 */
package ru.cyvatix.api.planes.model.response

import com.google.gson.annotations.SerializedName

data class PlaneStatsResponse(
        @SerializedName("aircrafts_frequencies")
        val aircraftsFrequencies: Map<String, Float>? = null,
        @SerializedName("aircrafts_age_summaries")
        val aircraftsAgeSummaries: Map<String, Int>? = null
)
