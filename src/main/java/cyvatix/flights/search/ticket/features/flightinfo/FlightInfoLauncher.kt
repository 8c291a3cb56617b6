package cyvatix.flights.search.ticket.features.flightinfo

import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.domain.model.TicketOffer
import cyvatix.flights.search.ticket.features.baggage.domain.TicketBaggageInteractor
import cyvatix.flights.search.ticket.features.baggage.domain.TicketBaggageUpsellInteractor
import cyvatix.flights.search.ticket.router.TicketRouter
import ru.cyvatix.screen.flightinfo.di.FlightInfoComponent
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor

/**
 * Opens the flight info screen for a flight of the ticket (by its direction and place in it), with
 * the search's trip class and the flight's baggage in the offer the user looks at: [mainOffer],
 * or the baggage offer once the user added baggage.
 */
class FlightInfoLauncher(
    private val ticketBaggageInteractor: TicketBaggageInteractor,
    private val ticketBaggageUpsellInteractor: TicketBaggageUpsellInteractor,
    private val ticketRouter: TicketRouter,
    private val ticketDataProvider: TicketDataProvider,
    private val ticketStatisticsInteractor: TicketStatisticsInteractor,
) {

    fun launch(segmentIndex: Int, flightIndex: Int, mainOffer: TicketOffer?) {
        val proposal = ticketDataProvider.ticket
        val flight = proposal.getSegmentFlights(segmentIndex).getOrNull(flightIndex) ?: return
        val offer = ticketBaggageUpsellInteractor.getUpsell()?.takeIf { it.isAdded }?.baggageOffer ?: mainOffer
        val baggageInfo = offer?.let { ticketBaggageInteractor.getFlightBaggageInfo(proposal, it, segmentIndex, flightIndex) }
        ticketStatisticsInteractor.trackFlightInfoOpened(flight.number.orEmpty())
        ticketRouter.openFlightInfo(
            flight,
            ticketDataProvider.searchParams().tripClass,
            baggageInfo,
            FlightInfoComponent.Dependencies { ticketDataProvider },
        )
    }
}
