package ru.cyvatix.screen.searching.suggestions

import io.reactivex.Maybe
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.hotels.HotelsSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.pricechart.PriceChartSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate

/**
 * Picks the one suggestion a search shows: hotels first, then the price chart, the subscription
 * and the app rating.
 */
class WaitingSuggestionProvider(
    hotels: HotelsSuggestionProviderDelegate,
    priceChart: PriceChartSuggestionProviderDelegate,
    subscriptions: SubscriptionSuggestionProviderDelegate,
    appRate: AppRateSuggestionProviderDelegate
) {

    private val delegates = listOf(hotels, priceChart, subscriptions, appRate)

    fun getSuggestion(): Maybe<WaitingSuggestion> =
        Maybe.fromCallable { delegates.asSequence().mapNotNull { it.getSuggestion() }.firstOrNull() }
}
