package ru.cyvatix.screen.results.viewmodel.builders

import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.viewmodel.providers.BadgePlaceholderViewModelProvider
import ru.cyvatix.screen.results.viewmodel.providers.TicketPlaceholderViewModelProvider

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class TicketsPlaceholdersBuilder(
    badgePlaceholderViewModelProvider: BadgePlaceholderViewModelProvider,
    ticketPlaceholderViewModelProvider: TicketPlaceholderViewModelProvider,
    stringProvider: StringProvider,
    colorProvider: ColorProvider,
    searchParamsRepository: SearchParamsRepository,
)
