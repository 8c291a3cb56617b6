package ru.cyvatix.repositories.baggage

import ru.cyvatix.repositories.searching.SearchMetricsRepository

/**
 * Bare: the results' and the filters' graphs hand it on and no code in the build calls a member of
 * it yet.
 */
class BaggageInfoRepository(searchMetricsRepository: SearchMetricsRepository)
