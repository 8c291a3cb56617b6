/*
 * Offers the rating prompt when AppRateSuggestionInteractor allows it, and records the ask at
 * once.
 */
package ru.cyvatix.screen.searching.suggestions.apprate

import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate

/** Asks to rate the app when [AppRateSuggestionInteractor] says it is time. */
class AppRateSuggestionProviderDelegate(
    private val appRateSuggestionInteractor: AppRateSuggestionInteractor
) : WaitingSuggestionProviderDelegate {

    override fun getSuggestion(): WaitingSuggestion? =
        if (appRateSuggestionInteractor.shouldSuggest()) {
            // Recording here makes an immediate second call return null, as the search-count gap
            // drops to zero.
            appRateSuggestionInteractor.onSuggested()
            WaitingSuggestion.AppRate
        } else {
            null
        }
}
