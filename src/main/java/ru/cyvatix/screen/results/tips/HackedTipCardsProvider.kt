package ru.cyvatix.screen.results.tips

import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class HackedTipCardsProvider(
    cheaperDatesSuggestion: CheaperDatesSuggestionProvider,
    cheaperRoutesSuggestion: CheaperRoutesSuggestionProvider,
    directDatesSuggestion: DirectDatesSuggestionProvider,
    hotelsSearchSuggestion: HotelsSearchSuggestionProvider,
)
