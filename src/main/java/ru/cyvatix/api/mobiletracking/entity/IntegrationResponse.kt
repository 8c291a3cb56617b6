/*
 * Holds a Gson-parsed integration reply; the JSON "state" value lands in status, which callers
 * compare against COMPLETED or WAITING.
 */
package ru.cyvatix.api.mobiletracking.entity

import com.google.gson.annotations.SerializedName

data class IntegrationResponse(
    @field:SerializedName("state")
    val status: String? = null,
    @field:SerializedName("legacy_token")
    val legacyToken: String? = null
) {

    companion object {

        const val COMPLETED = "completed"
        const val WAITING = "waiting"
    }
}
