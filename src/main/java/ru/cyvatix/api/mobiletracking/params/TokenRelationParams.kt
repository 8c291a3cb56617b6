/*
 * Pairs an initial and a current token, which Gson writes as initial_token and current_token; both
 * must be non-null.
 */
package ru.cyvatix.api.mobiletracking.params

import com.google.gson.annotations.SerializedName

data class TokenRelationParams(
    @field:SerializedName("initial_token") val initialToken: String,
    @field:SerializedName("current_token") val currentToken: String
)
