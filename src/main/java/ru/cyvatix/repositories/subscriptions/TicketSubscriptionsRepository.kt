package ru.cyvatix.repositories.subscriptions

/**
 * The user's subscriptions to tickets' prices.
 * Bare type: the code that reads it is not in the build yet (nothing shows its members).
 */
class TicketSubscriptionsRepository
