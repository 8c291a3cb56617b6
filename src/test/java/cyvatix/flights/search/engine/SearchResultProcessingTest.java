/*
 * Feeds hand-built chunks to SearchResultProcessor for a two-adult search. Every chunk carries the
 * same single SVO–LED leg and one rouble proposal from its own gate, so the chunks meet on one
 * ticket. The first test passes both chunks in one call. The second makes two calls, the later one
 * starting from the earlier result, and checks that the earlier result is left as it was and that
 * the later one's diff reports the change.
 */
package cyvatix.flights.search.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cyvatix.flights.search.engine.model.Ticket;
import cyvatix.flights.search.engine.model.result.SearchResult;
import cyvatix.flights.search.engine.model.result.diff.TypedCollectionDiff;
import cyvatix.flights.search.engine.processing.result.SearchResultFactory;
import cyvatix.flights.search.engine.processing.result.processor.SearchResultPostProcessor;
import cyvatix.flights.search.engine.processing.result.processor.SearchResultPreProcessor;
import cyvatix.flights.search.engine.processing.result.processor.SearchResultProcessor;
import cyvatix.flights.search.engine.service.model.result.response.AgentDto;
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto;
import cyvatix.flights.search.engine.service.model.result.response.FlightLegDto;
import cyvatix.flights.search.engine.service.model.result.response.PriceDto;
import cyvatix.flights.search.engine.service.model.result.response.ProposalDto;
import cyvatix.flights.search.engine.service.model.result.response.TicketDto;
import cyvatix.flights.search.engine.service.model.result.response.TicketSegmentDto;
import cyvatix.flights.search.shared.searchparams.Passengers;
import cyvatix.flights.search.shared.searchparams.SearchParams;
import cyvatix.flights.search.shared.searchparams.Segment;
import cyvatix.flights.search.shared.searchparams.TripClass;
import cyvatix.shared.places.LocationIata;
import cyvatix.shared.places.LocationType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.threeten.bp.LocalDate;

/** Chunks from several agencies: the same flights make one ticket that shows the cheapest offer. */
public class SearchResultProcessingTest {

    /**
     * The processor is given the same factory used to create the starting results.
     */
    private final SearchResultFactory factory = new SearchResultFactory(new UniqueStringGenerator());
    private final SearchResultProcessor processor =
            new SearchResultProcessor(factory, new SearchResultPreProcessor(), new SearchResultPostProcessor());
    /**
     * Two adults, so the per-person price is the total offer divided by 2.
     */
    private final SearchParams twoAdults = new SearchParams(
            Collections.singletonList(new Segment(LocalDate.of(2027, 3, 5), new LocationIata("MOW"), LocationType.CITY,
                    new LocationIata("LED"), LocationType.CITY)),
            new Passengers(2, 0, 0), TripClass.ECONOMY);

    @Test
    public void chunksOfOneBatchMergeIntoOneTicketPricedByItsCheapestOfferPerPassenger() throws Exception {
        // The dearer chunk comes first, so the cheapest offer is chosen on price and not on
        // arrival order.
        SearchResult result = processor.invoke("sign", factory.createEmpty("sign"),
                Arrays.asList(chunk("102", 7200), chunk("101", 6400)), "en", twoAdults);

        assertEquals(1, result.getTickets().size());
        Ticket ticket = result.getTickets().get(0);
        assertEquals(2, ticket.getProposals().getAll().size());
        assertEquals("101", ticket.getProposals().getMain().getGateId().getValue());
        // The main offer is 6 400 for both adults, which is 6 400 / 2 = 3 200 per person.
        assertEquals(3200, ticket.getProposals().getMain().getPricePerPerson().getValue(), 0);
        // Each chunk's agent is kept as a gate, giving one gate per chunk.
        assertEquals(2, result.getGates().size());
    }

    @Test
    public void aLaterChunkChangesTheTicketInANewResultAndLeavesTheOldOne() throws Exception {
        SearchResult first = processor.invoke("sign", factory.createEmpty("sign"),
                Collections.singletonList(chunk("102", 7200)), "en", twoAdults);
        // The earlier result is passed as the base, so the ticket is merged with it.
        SearchResult second = processor.invoke("sign", first,
                Collections.singletonList(chunk("101", 6400)), "en", twoAdults);

        // Processing builds a new result, so the first one still holds only the 7 200 offer.
        assertEquals(1, first.getTickets().get(0).getProposals().getAll().size());
        Ticket ticket = second.getTickets().get(0);
        assertEquals(6400, ticket.getProposals().getMain().getPrice().getValue(), 0);
        // The ticket's sign already existed in the base result, so the diff reports it as changed
        // rather than added.
        assertTrue(second.getDiff().getTicketsDiff().get(ticket.getSign()) instanceof TypedCollectionDiff.DiffType.Changed);
    }

    private static ChunkDto chunk(String gate, double price) {
        ChunkDto chunk = new ChunkDto();
        chunk.setId("chunk-" + gate);
        // One leg, segment index 0, so both chunks describe the same flight.
        chunk.setFlightLegs(Collections.singletonList(new FlightLegDto("SVO-LED-2027-03-05T08:15-BL101", "SVO", "LED",
                "2027-03-05T08:15", "2027-03-05T09:45", 90, "BL", "BL101", "plane")));
        // The price is the total for all passengers, in lower-case "rub".
        List<ProposalDto> proposals = Collections.singletonList(new ProposalDto(gate + "-0", gate, new PriceDto("rub", price)));
        chunk.setTickets(Collections.singletonList(new TicketDto(
                Collections.singletonList(new TicketSegmentDto(Collections.singletonList(0))), proposals)));
        chunk.setAgents(Collections.singletonMap(gate, new AgentDto("Gate " + gate, false)));
        return chunk;
    }
}
