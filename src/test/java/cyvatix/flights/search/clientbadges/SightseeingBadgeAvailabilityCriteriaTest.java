/*
 * Runs one dollar-priced chunk through the real SearchResultProcessor, using a start response
 * whose only rate is 90 roubles per dollar, then checks SightseeingBadgeAvailabilityCriteria built
 * from default remote config. The three tickets are direct SVO–AER (8 h, 100 USD), SVO–KZN–AER (9
 * h including the stop, 140 USD) and VKO–AER (8 h 30, 160 USD). The criteria are first given all
 * tickets through init, and only then asked about single tickets with match. The second test
 * probes only the duration threshold, with no result at all.
 */
package cyvatix.flights.search.clientbadges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cyvatix.common.remoteconfig.defaults.DefaultValuesRemoteConfig;
import cyvatix.flights.search.clientbadges.detectors.utils.SightseeingBadgeAvailabilityCriteria;
import cyvatix.flights.search.engine.UniqueStringGenerator;
import cyvatix.flights.search.engine.model.Ticket;
import cyvatix.flights.search.engine.model.result.SearchResult;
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
import cyvatix.flights.search.engine.service.model.start.response.SearchStartResponse;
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
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.core.remoteconfig.RemoteConfigLogger;

/**
 * The default rule (the fastest ticket over 7 hours, a price at most 50% over the cheapest) on an engine
 * result priced in dollars: prices compare in roubles by the search's rates, a duration counts the stops.
 */
public class SightseeingBadgeAvailabilityCriteriaTest {

    /**
     * Each leg takes a sign, origin, destination, times on the search date and flight minutes; 480
     * minutes is the direct 8 hours.
     */
    private static final FlightLegDto DIRECT = leg("SVO-AER-1", "SVO", "AER", "08:00", "16:00", 480);
    private static final FlightLegDto FIRST = leg("SVO-KZN-1", "SVO", "KZN", "06:00", "09:00", 180);
    /**
     * The first leg lands at 09:00 and this one leaves at 11:00, so the ticket runs 06:00–15:00.
     * That is 9 hours, while the flight minutes alone add up to only 180 + 240 = 420.
     */
    private static final FlightLegDto SECOND = leg("KZN-AER-1", "KZN", "AER", "11:00", "15:00", 240);
    /**
     * 510 minutes, so this ticket takes 8 h 30 and is slower than the direct one.
     */
    private static final FlightLegDto OTHER = leg("VKO-AER-1", "VKO", "AER", "07:00", "15:30", 510);

    @Test
    public void aTicketWithinHalfOverTheCheapestInRoublesMatchesAndADearerOneDoesNot() throws Exception {
        SearchStartResponse start = new SearchStartResponse();
        // Keyed in lower case, the same as the chunk's currency, so the proposals' prices can be
        // converted to roubles.
        start.setCurrencyRates(Collections.singletonMap("usd", 90.0));
        SearchResultFactory factory = new SearchResultFactory(new UniqueStringGenerator());
        SearchParams params = new SearchParams(Collections.singletonList(new Segment(LocalDate.of(2027, 3, 12),
                new LocationIata("MOW"), LocationType.CITY, new LocationIata("AER"), LocationType.CITY)),
                new Passengers(1, 0, 0), TripClass.ECONOMY);
        // Prices and leg-index lists line up by position: ticket 0 flies leg 0, ticket 1 flies
        // legs 1 and 2, and ticket 2 flies leg 3.
        ChunkDto dollars = chunk("101", "usd", Arrays.asList(DIRECT, FIRST, SECOND, OTHER),
                new double[]{100, 140, 160}, new List[]{list(0), list(1, 2), list(3)});
        // The base result comes from the start response, which is how the rates reach the unified
        // prices.
        SearchResult result = new SearchResultProcessor(factory, new SearchResultPreProcessor(), new SearchResultPostProcessor())
                .invoke("sign", factory.create("sign", start, "en"), Collections.singletonList(dollars), "en", params);

        // The lookup expects a ticket's sign to be its leg signs joined by a comma.
        Ticket viaKazan = ticket(result, "SVO-KZN-1,KZN-AER-1");
        assertEquals(Duration.ofHours(9), viaKazan.getDuration());
        // 100 USD × 90 = 9 000 roubles for the cheapest ticket, which sets the 50% ceiling at 13
        // 500.
        assertEquals(9000, ticket(result, "SVO-AER-1").getProposals().getMain().getUnifiedPrice().getValue(), 0.001);

        SightseeingBadgeAvailabilityCriteria criteria = new SightseeingBadgeAvailabilityCriteria(
                new AsRemoteConfigRepository(DefaultValuesRemoteConfig.INSTANCE, new RemoteConfigLogger()));
        // match judges a ticket against the cheapest and fastest that init found among these
        // tickets.
        criteria.init(result.getTickets());
        assertTrue(criteria.match(viaKazan));                              // 12 600 <= 9 000 * 1.5
        assertFalse(criteria.match(ticket(result, "VKO-AER-1")));          // 14 400 > 13 500
    }

    @Test
    public void noTicketMatchesWhenTheFastestTakesSevenHoursOrLess() {
        SightseeingBadgeAvailabilityCriteria criteria = new SightseeingBadgeAvailabilityCriteria(
                new AsRemoteConfigRepository(DefaultValuesRemoteConfig.INSTANCE, new RemoteConfigLogger()));
        // The limit is strict: exactly 7 hours fails, and one minute more passes.
        assertFalse(criteria.fastestProposalFits(Duration.ofHours(7)));
        assertTrue(criteria.fastestProposalFits(Duration.ofHours(7).plusMinutes(1)));
    }

    private static Ticket ticket(SearchResult result, String sign) {
        // The get throws if no ticket carries the sign, which fails the test at the lookup.
        return result.getTickets().stream().filter(t -> t.getSign().getValue().equals(sign)).findFirst().get();
    }

    private static List<Integer> list(Integer... indexes) {
        return Arrays.asList(indexes);
    }

    private static FlightLegDto leg(String sign, String from, String to, String departure, String arrival, int minutes) {
        // Every leg is dated 12 March 2027 with carrier "BL", and the sign is passed a second time
        // in the flight-number position.
        return new FlightLegDto(sign, from, to, "2027-03-12T" + departure, "2027-03-12T" + arrival, minutes, "BL", sign, "plane");
    }

    @SuppressWarnings("unchecked")
    private static ChunkDto chunk(String gate, String currency, List<FlightLegDto> legs, double[] prices, List[] tickets) {
        ChunkDto chunk = new ChunkDto();
        chunk.setId("chunk-" + gate);
        chunk.setFlightLegs(legs);
        TicketDto[] dtos = new TicketDto[prices.length];
        for (int i = 0; i < prices.length; i++) {
            dtos[i] = new TicketDto(Collections.singletonList(new TicketSegmentDto((List<Integer>) tickets[i])),
                    Collections.singletonList(new ProposalDto(gate + "-" + i, gate, new PriceDto(currency, prices[i]))));
        }
        chunk.setTickets(Arrays.asList(dtos));
        chunk.setAgents(Collections.singletonMap(gate, new AgentDto("Gate " + gate, false)));
        return chunk;
    }
}
