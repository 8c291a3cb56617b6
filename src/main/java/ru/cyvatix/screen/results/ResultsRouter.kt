/*
 * Navigation from the results screen, covering three actions: opening a ticket, opening the global
 * filters, and checking whether the current screen is a ticket screen. Opening a ticket packs the
 * proposal's sign and a fixed source tag into TicketInitialParams. The factory builds a screen
 * from those params and the proposal, and the app router opens it. Filters are passed straight
 * through to the global filters router.
 */
package ru.cyvatix.screen.results

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.common.priceutils.PassengerPriceCalculator
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter
import cyvatix.flights.search.ticket.TicketFragmentFactory
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.params.TicketOpenSource
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.PassengerPriceHintFormatter

/**
 * Navigation from the results: a ticket opens the ticket screen that [TicketFragmentFactory]
 * makes.
 */
class ResultsRouter(
    private val appRouter: AppRouter,
    alternativeFlightInteractor: AlternativeFlightInteractor,
    hotelsSearchInteractor: HotelsSearchInteractor,
    blockingPlacesRepository: BlockingPlacesRepository,
    passengerPriceCalculator: PassengerPriceCalculator,
    passengerPriceHintFormatter: PassengerPriceHintFormatter,
    searchParamsRepository: SearchParamsRepository,
    deviceDataProvider: DeviceDataProvider,
    stringProvider: StringProvider,
    private val globalFiltersRouter: GlobalFiltersRouter,
    private val ticketFragmentFactory: TicketFragmentFactory,
) {

    fun openTicket(ticket: Proposal) {
        // The ticket screen gets the sign inside its params and the whole proposal as the second
        // argument to create.
        val params = TicketInitialParams(ticket.sign, TicketOpenSource(TICKET_SOURCE_RESULTS))
        appRouter.openScreen(ticketFragmentFactory.create(params, ticket))
    }

    fun openFilters() = globalFiltersRouter.openFilters()

    /**
     * The app router supplies its current screen and the fragment factory decides whether that
     * screen is a ticket. The check therefore follows whatever class the factory uses for ticket
     * screens.
     */
    fun isTicketScreenOpened(): Boolean = ticketFragmentFactory.isTicketFragment(appRouter.currentScreen())

    private companion object {
        // Source tag carried in the TicketOpenSource of every ticket opened from the results.
        const val TICKET_SOURCE_RESULTS = "results"
    }
}
