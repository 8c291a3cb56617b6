package ru.cyvatix.screen.searching.suggestions

/**
 * A card that the searching screen may show while the search runs.
 */
sealed class WaitingSuggestion {
    object AppRate : WaitingSuggestion()
    data class Hotels(val cityName: String) : WaitingSuggestion()
    object Subscriptions : WaitingSuggestion()
    object PriceChart : WaitingSuggestion()
}

/** One kind of suggestion: the suggestion for the current search, null when it is not offered. */
interface WaitingSuggestionProviderDelegate {

    fun getSuggestion(): WaitingSuggestion?
}
