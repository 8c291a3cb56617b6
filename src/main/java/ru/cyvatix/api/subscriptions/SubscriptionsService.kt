package ru.cyvatix.api.subscriptions

/** The subscriptions server's calls. */
interface SubscriptionsService
