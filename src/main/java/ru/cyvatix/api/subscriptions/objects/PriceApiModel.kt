/*
 * Subscription price: delta and updated_at have private setters and stay at 0 and null unless
 * deserialization fills them.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

class PriceApiModel constructor(
    val value: Long,
    val host: String? = null
) {
    var delta: Long = 0
        private set

    @SerializedName("updated_at")
    var updatedAt: String? = null
        private set
}
