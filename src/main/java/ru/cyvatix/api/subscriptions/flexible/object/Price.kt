package ru.cyvatix.api.subscriptions.flexible.`object`

import com.google.gson.annotations.SerializedName

/**
 * Best price found for a flexible subscription and its change since the previous check.
 * updatedAt stays a raw string.
 */
data class Price(
    val value: Long,
    val delta: Long,
    @SerializedName("updated_at") val updatedAt: String?
)
