package ru.cyvatix.api.subscriptions.params.events

/** What the subscriptions server is told about the subscriber's app. */
class SubscriberMeta(
    val appVersion: String,
)
