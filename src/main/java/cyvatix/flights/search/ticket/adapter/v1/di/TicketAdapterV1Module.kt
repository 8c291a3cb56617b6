package cyvatix.flights.search.ticket.adapter.v1.di

import cyvatix.flights.search.ticket.adapter.v1.dataprovider.CachedTicketDataSource
import cyvatix.flights.search.ticket.adapter.v1.dataprovider.PrefetchedSearchResultTicketDataProvider
import cyvatix.flights.search.ticket.adapter.v1.dataprovider.SearchResultTicketDataProvider
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.params.TicketInitialParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

/**
 * What the v1 ticket screen is opened with: its params and, when the results gave it, the ticket
 * itself, which is then shown before the search data serves it.
 */
class TicketAdapterV1Module(
    private val initialParams: TicketInitialParams,
    private val initialLegacyTicket: Proposal?,
) {

    fun provideTicketInitialParams(): TicketInitialParams = initialParams

    fun provideTicketDataProvider(
        cachedTicketDataSource: CachedTicketDataSource,
        searchResultTicketDataProvider: SearchResultTicketDataProvider,
        blockingPlacesRepository: BlockingPlacesRepository,
    ): TicketDataProvider = initialLegacyTicket?.let { proposal ->
        PrefetchedSearchResultTicketDataProvider(
            initialProposal = proposal,
            ticketDataProvider = searchResultTicketDataProvider,
            blockingPlacesRepository = blockingPlacesRepository,
            cachedTicketDataSource = cachedTicketDataSource,
        )
    } ?: searchResultTicketDataProvider
}
