package ru.cyvatix.search

/**
 * The rule that picks a subscribed ticket's offer when its prices are updated. Bare type: the
 * subscriptions module is handed it, and nothing in the build reads a member of it.
 */
class GetOfferSelectionRuleUseCase
