package ru.cyvatix.screen.results.viewmodel.providers

import ru.cyvatix.repositories.searching.SearchMetricsRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class SightseeingTicketsTipViewModelProvider(
    searchMetricsRepository: SearchMetricsRepository,
)
