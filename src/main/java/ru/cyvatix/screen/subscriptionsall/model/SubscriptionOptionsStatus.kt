package ru.cyvatix.screen.subscriptionsall.model

/** Whether a direction's options (its settings sheet) are being saved. */
sealed class SubscriptionOptionsStatus {
    object Idle : SubscriptionOptionsStatus()
    object Updating : SubscriptionOptionsStatus()
}
