package ru.cyvatix.repositories.subscriptions

/**
 * The subscription requests waiting to be sent.
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class SubscriptionTasksRepository
