/*
 * Gson-mapped aircraft codes and model names, all nullable; the JSON key raw_model fills modelRaw.
 */
package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

class Aircraft(
    @field:SerializedName("iata") val iata: String?,
    @field:SerializedName("icao") val icao: String?,
    @field:SerializedName("model") val model: String?,
    @field:SerializedName("raw_model") val modelRaw: String?
)
