/*
 * Gson model that pairs a gate key, read from gate_id, with its tracking and filling script lists.
 */
package ru.cyvatix.api.scripts.model

import com.google.gson.annotations.SerializedName

data class GateScripts(

    @SerializedName("gate_id")
    val gateKey: String,
    @SerializedName("tracking_scripts")
    val trackingScripts: List<String>,
    @SerializedName("filling_scripts")
    val fillingScripts: List<String> = emptyList()
)
