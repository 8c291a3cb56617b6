/*
 * Holds one flag, read from "user_required", on whether access needs a user.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

data class AccessConditions(
    @SerializedName("user_required")
    val userRequired: Boolean
)
