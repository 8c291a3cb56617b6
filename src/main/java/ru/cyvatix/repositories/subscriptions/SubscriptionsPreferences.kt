package ru.cyvatix.repositories.subscriptions

/**
 * The subscriptions' settings. Bare type: the subscriptions module is handed it, and nothing in
 * the build reads a member of it.
 */
class SubscriptionsPreferences
