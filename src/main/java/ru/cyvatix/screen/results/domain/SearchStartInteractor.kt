package ru.cyvatix.screen.results.domain

import ru.cyvatix.BusProvider
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.search.SearchDashboard

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class SearchStartInteractor(
    searchDashboard: SearchDashboard,
    searchParamsRepository: SearchParamsRepository,
    eventBus: BusProvider,
)
