/*
 * Serves one saved ticket subscription, loaded by id from the subscriptions database, as the only
 * ticket. updateTicket runs at construction and may be called again. It reloads the record, copies
 * the proposal, search params and tags into fields, resolves airports, and then prepares the
 * proposal in place. Later reads return these cached fields, while airlines and gates are read
 * from the database handler on every call.
 */
package cyvatix.flights.search.ticket.adapter.v1.dataprovider

import cyvatix.flights.search.engine.model.tags.SearchTag
import cyvatix.flights.search.ticket.adapter.v1.features.downgrade.GetOfferSelectionRuleUseCase
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import io.reactivex.Observable
import ru.cyvatix.api.places.toAirportData
import ru.cyvatix.core.search.LayoverComposer
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.sortOffers
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

internal class SubscriptionTicketDataProvider(
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val getOfferSelectionRule: GetOfferSelectionRuleUseCase,
    private val subscriptionId: String
) : TicketDataProvider {

    private lateinit var proposal: Proposal
    /**
     * The getter is public so callers can read the loaded record; only updateTicket assigns it.
     */
    lateinit var ticketSubscription: TicketSubscriptionDBData
        private set
    private lateinit var searchParams: SearchParams
    private lateinit var searchTags: List<SearchTag>
    private lateinit var airports: Map<String, AirportData>

    override val ticket: Proposal
        get() = proposal

    init {
        // Calling updateTicket here fills every lateinit field before any getter can run. An
        // unknown subscriptionId makes requireNotNull throw IllegalArgumentException from the
        // constructor.
        updateTicket()
    }

    fun updateTicket() {
        ticketSubscription = requireNotNull(subscriptionsDBHandler.getTicket(subscriptionId)) {
            "Cannot find subscription with specified 'subscriptionId'"
        }

        proposal = ticketSubscription.proposal
        searchParams = ticketSubscription.searchParams
        searchTags = ticketSubscription.searchTags
        // Airports must be assigned before prepare, because composeLayovers reads them through
        // airports().
        airports = fetchAirports(proposal)

        prepare(proposal)
    }

    override fun observeTicket(sign: String): Observable<Proposal> {
        // The sign is ignored: one item is emitted and the stream completes, so a later
        // updateTicket is not pushed to existing subscribers.
        return Observable.just(proposal)
    }

    override fun filteredTickets(): List<Proposal> {
        return listOf(proposal)
    }

    override fun airports(): Map<String, AirportData> {
        return airports
    }

    override fun airlines(): Map<String, AirlineData> {
        // A null from the handler becomes an empty map; the same holds for gates below.
        return subscriptionsDBHandler.airlines ?: emptyMap()
    }

    override fun gatesInfo(): Map<String, GateData> {
        return subscriptionsDBHandler.gates ?: emptyMap()
    }

    override fun searchParams(): SearchParams {
        return searchParams
    }

    override fun searchTags(): List<SearchTag> {
        return searchTags
    }

    private fun fetchAirports(proposal: Proposal): Map<String, AirportData> {
        val airports = HashMap<String, AirportData>()
        // Flights A→B and B→C give keys A, B and C, with B resolved twice into the same entry.
        for (segment in proposal.segments) {
            for (flight in segment.flights) {
                addAirportData(airports, flight.arrival)
                addAirportData(airports, flight.departure)
            }
        }
        return airports
    }

    private fun addAirportData(airports: MutableMap<String, AirportData>, iata: String) {
        // Falls back to the city when no airport or station matches the code
        val airport =
            blockingPlacesRepository.getAirportOrStationForIataSync(iata)
                .takeIf { !it.isEmpty }
                ?: blockingPlacesRepository.getCityForIataInSearchableSync(iata)
                    .takeIf { !it.isEmpty }
                ?: return

        // A code matching neither an airport, a station nor a searchable city is left out of the
        // map rather than failing.
        airports[iata] = airport.toAirportData()
    }

    private fun prepare(proposal: Proposal) {
        // Offers are sorted using the gate map currently held by the handler; the selection rule
        // is set before setOffers is applied to pureOffers.
        proposal.sortOffers(gatesInfo())
        proposal.setOfferSelectionRule(getOfferSelectionRule())
        proposal.setOffers(proposal.pureOffers)
        composeLayovers(proposal)
    }

    private fun composeLayovers(proposal: Proposal) {
        // Each segment's layovers are replaced with ones built from the airport map, so codes
        // missing from that map reach the composer without airport data.
        val composer = LayoverComposer()
        for (segment in proposal.segments) {
            segment.setLayovers(composer.buildLayoversForSegment(segment, airports()))
        }
    }
}
