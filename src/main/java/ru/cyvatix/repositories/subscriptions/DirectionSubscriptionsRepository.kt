package ru.cyvatix.repositories.subscriptions

/**
 * The user's price alerts on search directions. Bare until the subscriptions area brings its
 * service: the searching and results screens only hand it on.
 */
class DirectionSubscriptionsRepository
