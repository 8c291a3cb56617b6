package ru.cyvatix.repositories.subscriptions

/**
 * The user's subscriptions of every kind. Bare until the subscriptions area brings its service:
 * the searching and results screens only hand it on.
 */
class CommonSubscriptionsRepository
