/*
 * Converts one result chunk from the service into the engine's SearchResult, built from mutable
 * internal models. Flights are mapped once up front and tickets look them up by position.
 * Proposals are mapped per ticket, and a proposal selector created once per call picks the shown
 * one. Places feed the airport, city and country mappers, and agents become gates.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.PaymentMethod
import cyvatix.flights.search.engine.model.Tariff
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.engine.model.tags.TicketTag
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.model.result.SearchResultId
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal
import cyvatix.flights.search.engine.processing.internal.model.MutableProposals
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.flights.search.engine.service.model.result.response.ProposalDto
import cyvatix.search.shared.modelids.GateId
import cyvatix.search.shared.modelids.ProposalId
import cyvatix.search.shared.modelids.TicketSign
import cyvatix.shared.price.Currency
import cyvatix.shared.price.Price

object SearchResultMapper {
    /**
     * One chunk as a result of its own: its flights, its tickets (a ticket's sign is made of its
     * flights' signs, so the same flights from another agency make the same ticket), each showing
     * its cheapest proposal, and its carriers, places and agencies. A ticket without proposals is
     * left out.
     */
    fun map(dto: ChunkDto, searchSign: String, language: String, passengersCount: Int): SearchResult {
        // Null airlines, flight legs, tickets and agents are all treated as empty.
        val carriers = CarriersMapper.map(dto.airlines.orEmpty(), language)
        val places = dto.places
        // Kept in the DTO's order, since ticket segments refer to flights by their position in
        // this list.
        val flights = dto.flightLegs.orEmpty().map { FlightMapper.map(it) }
        // The use case is invoked once, and the selector it returns is reused for every ticket in
        // the chunk.
        val selector = GetProposalSelectorUseCase()()
        val tickets = dto.tickets.orEmpty().filter { it.proposals.isNotEmpty() }.map { ticket ->
            val segments = ticket.segments.map { segment -> TicketSegment(segment.flights.map { flights[it] }) }
            val proposals = ticket.proposals.map { mapProposal(it, passengersCount) }
            MutableTicket(
                sign = TicketSign(segments.joinToString("|") { segment -> segment.flights.joinToString(",") { it.sign.value } }),
                segments = segments,
                proposals = MutableProposals(proposals.toMutableList(), selector(proposals), null),
                tags = TicketTag.values().filter { it.origin in ticket.tags },
            )
        }
        return MutableSearchResult(
            id = SearchResultId(dto.id.orEmpty()),
            searchSign = searchSign,
            tickets = tickets.toMutableList(),
            flights = flights.distinctBy { it.sign }.toMutableList(),
            carriers = carriers.toMutableMap(),
            airports = AirportsMapper.map(places).toMutableMap(),
            cities = CitiesMapper.map(places).toMutableMap(),
            countries = CountriesMapper.map(places).toMutableMap(),
            gates = dto.agents.orEmpty().map { (id, agent) -> GateId(id) to Gate(GateId(id), agent.label, agent.hidden,
                    PaymentMethod.values().filter { it.origin in agent.paymentMethods }) }
                .toMap().toMutableMap(),
            currencyRates = mutableMapOf(),
            hiddenGatesTickets = mutableListOf(),
            tags = mutableListOf(),
            diff = null,
        )
    }

    /** The proposal's price is for all the passengers; per person is per paying passenger. */
    private fun mapProposal(dto: ProposalDto, passengersCount: Int): MutableProposal {
        // One Currency built from the code is shared by both prices.
        val currency = Currency(dto.price.currencyCode)
        return MutableProposal(
            id = ProposalId(dto.id),
            gateId = GateId(dto.agentId),
            price = Price(dto.price.value, currency),
            pricePerPerson = Price(dto.price.value / passengersCount.coerceAtLeast(1), currency),
            tariffs = dto.tariffs.mapValues { (_, tariff) -> Tariff(tariff.baggage) },
        )
    }
}
