/*
 * Stored direction subscription as returned by the server, which extends the base model with an
 * id, nested ticket subscriptions, timestamps and notification flags. Nothing in the class assigns
 * the privately set properties, so they keep their defaults of null or false unless reflective
 * deserialization fills them.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

import ru.cyvatix.core.search.params.SearchParams

class ExtendedDirectionSubscriptionApiModel(searchParams: SearchParams) :
    BaseDirectionSubscriptionApiModel(searchParams) {

    /**
     * Starts empty and is the one added property that callers may set.
     */
    var id: String = ""

    @SerializedName("ticket_subscriptions")
    var ticketSubscriptions: List<TicketSubscriptionApiModel>? = null
        private set

    @SerializedName("ticket_subscriptions_notification_required")
    var isTicketSubscriptionNotificationRequired: Boolean = false
        private set

    @SerializedName("created_at")
    var createdAt: String? = null
        private set

    @SerializedName("notification_required")
    var isNotificationRequired: Boolean = false
        private set

    @SerializedName("new_price_received")
    var isNewPriceReceived: Boolean = false
        private set

    @SerializedName("notified_at")
    var notifiedAt: String? = null
        private set

    @SerializedName("updated_at")
    var updatedAt: String? = null
        private set
}
