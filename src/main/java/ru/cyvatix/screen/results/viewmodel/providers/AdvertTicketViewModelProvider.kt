package ru.cyvatix.screen.results.viewmodel.providers

import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.search.badges.BadgesInteractor

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class AdvertTicketViewModelProvider(
    searchParamsRepository: SearchParamsRepository,
    ticketViewState: TicketViewStateProvider,
    brandTicketRepository: BrandTicketRepository,
    badgesInteractor: BadgesInteractor,
)
