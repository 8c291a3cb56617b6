/*
 * Returns the Subscriptions suggestion whenever SubscriptionAvailabilityInteractor accepts the
 * current search params, and null otherwise. Unlike the app-rate, hotels and price-chart kinds, it
 * stores no record of past offers, so nothing here limits how often it recurs.
 */
package ru.cyvatix.screen.searching.suggestions.subscriptions

import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate

/**
 * Offers to follow the direction's prices where a subscription is available for the search.
 */
class SubscriptionSuggestionProviderDelegate(
    @Suppress("unused") private val searchHistoryRepository: HistoryRepository,
    private val searchParamsRepository: SearchParamsRepository,
    @Suppress("unused") private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor
) : WaitingSuggestionProviderDelegate {

    override fun getSuggestion(): WaitingSuggestion? =
        if (subscriptionAvailabilityInteractor.isAvailableFor(searchParamsRepository.get())) {
            WaitingSuggestion.Subscriptions
        } else {
            null
        }
}
