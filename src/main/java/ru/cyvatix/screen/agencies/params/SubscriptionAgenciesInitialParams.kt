package ru.cyvatix.screen.agencies.params

/**
 * A subscribed ticket's agencies. Bare: its component (`DaggerSubscriptionsAgenciesComponent`)
 * waits for the subscriptions database, and no code in the build reads or builds these params.
 */
class SubscriptionAgenciesInitialParams : AgenciesInitialParams
