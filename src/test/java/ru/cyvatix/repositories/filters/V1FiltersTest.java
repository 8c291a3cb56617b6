/*
 * Drives the v1 flight-search filters directly over hand-built proposals from V1Proposals. The
 * first test checks each range filter's creator-derived initial bounds and its 0.0 or 1.0 score
 * per proposal. The second checks the agency, airline and baggage list filters, which also prune a
 * proposal's offers as they match. The third runs the simple head filter end to end: soft results
 * when nothing matches fully, and a snapshot round trip that clamps into new results.
 */
package ru.cyvatix.repositories.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.cyvatix.repositories.filters.V1Proposals.airline;
import static ru.cyvatix.repositories.filters.V1Proposals.flight;
import static ru.cyvatix.repositories.filters.V1Proposals.gate;
import static ru.cyvatix.repositories.filters.V1Proposals.gateOffer;
import static ru.cyvatix.repositories.filters.V1Proposals.headFilter;
import static ru.cyvatix.repositories.filters.V1Proposals.offers;
import static ru.cyvatix.repositories.filters.V1Proposals.proposal;
import static ru.cyvatix.repositories.filters.V1Proposals.segment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter;
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams;
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams;
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams;
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.ProposalSegment;
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup;
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup;
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter;
import ru.cyvatix.repositories.filters.domain.BaggageFilter;
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter;
import ru.cyvatix.repositories.filters.domain.DurationFilter;
import ru.cyvatix.repositories.filters.domain.PriceFilter;
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter;
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter;
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchHeadFilter;

/** The v1 filters' rules over MOW→IST proposals of 20 March 2027. */
@RunWith(RobolectricTestRunner.class)
public class V1FiltersTest {

    /**
     * The day all three fixture proposals depart, given to the time filters so that times of day
     * compare on one date.
     */
    private static final LocalDate MARCH_20 = LocalDate.of(2027, 3, 20);

    /** Direct, 07:15–11:15, 16200. */
    private final Proposal morningDirect = proposal("direct", 16200,
            segment(flight("SVO", "IST", "NW", "2027-03-20T07:15", 240)));
    /** One stop at LED with 1h50 between the flights, 06:10–13:30, 11900. */
    private final Proposal viaLed = proposal("via LED", 11900,
            segment(flight("VKO", "LED", "SK", "2027-03-20T06:10", 90), flight("LED", "IST", "SK", "2027-03-20T09:30", 240)));
    /** One stop at KZN with 4h between the flights, 13:00–22:40, 9800. */
    private final Proposal viaKzn = proposal("via KZN", 9800,
            segment(flight("DME", "KZN", "BL", "2027-03-20T13:00", 100), flight("KZN", "IST", "NW", "2027-03-20T18:40", 240)));

    @Test
    public void rangeFiltersPassOnlyWhatLiesWithinTheirParams() {
        List<Proposal> all = Arrays.asList(morningDirect, viaLed, viaKzn);
        // With no airlines and no presets the head filter is idle and keeps all three proposals.
        HeadFilter.Result<Proposal> result = headFilter(all, new LinkedHashMap<>(), new LinkedHashMap<>()).apply(all);
        assertEquals(3, result.getItems().size());

        PriceFilter price = new PriceFilter(9800, 16200);
        // Prices 16200, 11900 and 9800 against 9800..12000 score 0, 1, 1; the upper bound 12000
        // cuts only the direct flight.
        price.setParams(new PriceFilterParams(9800, 12000));
        assertEquals(Arrays.asList(0.0, 1.0, 1.0), scores(price::match, all));

        DurationFilter.Creator durations = new DurationFilter.Creator();
        // Each creator must see every proposal's segments before create(), which derives the
        // initial range from what was recorded.
        for (Proposal p : all) durations.record(p.getSegments());
        DurationFilter duration = durations.create(null);
        // The measure is the sum of flight minutes, not elapsed time. The durations 240,
        // 90+240=330 and 100+240=340 give 240..340, whereas the wall-clock spans would run up to
        // 580.
        assertEquals(new DurationFilterParams(Duration.ofMinutes(240), Duration.ofMinutes(340)), duration.getInitialParams());
        duration.setParams(new DurationFilterParams(Duration.ofMinutes(240), Duration.ofMinutes(330)));
        // Lowering the top to 330 keeps the 330-minute LED trip and drops only the 340-minute KZN
        // one. The 240-minute direct flight still passes, so both bounds are inclusive.
        assertEquals(Arrays.asList(1.0, 1.0, 0.0), segmentScores(duration::match, all));

        // Departures by the time of day only; arrivals by the first segment's last landing.
        DepartureTimeFilter departure = new DepartureTimeFilter(new TimeFilterParams(LocalTime.of(6, 10), LocalTime.of(13, 0), MARCH_20));
        departure.setParams(new TimeFilterParams(LocalTime.of(7, 0), LocalTime.of(13, 0), MARCH_20));
        // Departures at 07:15, 06:10 and 13:00 against 07:00..13:00 give 1, 0, 1; the KZN flight
        // leaving exactly at 13:00 passes.
        assertEquals(Arrays.asList(1.0, 0.0, 1.0), segmentScores(departure::match, all));
        ArrivalTimeFilter.Creator arrivals = new ArrivalTimeFilter.Creator();
        for (Proposal p : all) arrivals.record(p.getSegments());
        ArrivalTimeFilter arrival = arrivals.create(null);
        arrival.setParams(new cyvatix.flights.search.filters.domain.filters.params.DateTimeFilterParams(
                arrival.getInitialParams().getStart(), arrival.getInitialParams().getStart().plusHours(3)));
        // The landings are 11:15, 13:30 and 22:40. A window of three hours from the initial start
        // keeps the first two and drops the evening arrival.
        assertEquals(Arrays.asList(1.0, 1.0, 0.0), segmentScores(arrival::match, all));

        // Stops are flights minus one: 0..0 keeps the direct one only.
        StopOversCountFilter.Creator counts = new StopOversCountFilter.Creator();
        for (Proposal p : all) counts.record(p.getSegments());
        StopOversCountFilter stops = counts.create(null);
        stops.setParams(new StopOversCountFilterParams(0, 0));
        assertEquals(Arrays.asList(1.0, 0.0, 0.0), segmentScores(stops::match, all));

        // The delays between flights: 1h50 at LED, 4h at KZN; a direct segment has none.
        StopOversDelayFilter.Creator delays = new StopOversDelayFilter.Creator();
        for (Proposal p : all) delays.record(p.getSegments());
        StopOversDelayFilter delay = delays.create(null);
        // Only the two connecting trips contribute delays, so the initial range is 110..240
        // minutes; the direct segment does not pull the minimum down to zero.
        assertEquals(new DurationFilterParams(Duration.ofMinutes(110), Duration.ofMinutes(240)), delay.getInitialParams());
        delay.setParams(new DurationFilterParams(Duration.ofMinutes(60), Duration.ofMinutes(180)));
        // Against 60..180 the 110-minute LED stop passes and the 240-minute KZN stop fails. The
        // direct segment has no stop and still scores 1.
        assertEquals(Arrays.asList(1.0, 1.0, 0.0), segmentScores(delay::match, all));
    }

    @Test
    public void listFiltersKeepTheChosenAgenciesAirlinesAndBaggage() {
        Proposal both = proposal("both", offers(gateOffer("101", 16200, "1"), gateOffer("102", 17000, "2")),
                segment(flight("SVO", "IST", "NW", "2027-03-20T07:15", 240)));
        Proposal only101 = proposal("only 101", offers(gateOffer("101", 11900, "1")),
                segment(flight("VKO", "IST", "BL", "2027-03-20T19:40", 240)));

        // Switching the agency 101 off drops what only it sells and its offers of the rest.
        AgenciesFilterGroup agencies = new AgenciesFilterGroup.Creator(Arrays.asList(gate("101"), gate("102"))).create(null);
        // An untouched group is disabled. Toggling the first child, gate 101, switches that agency
        // off and enables the group.
        assertFalse(agencies.isEnabled());
        agencies.getChildFilters().get(0).toggle();
        assertTrue(agencies.isEnabled());
        assertEquals(0.0, agencies.match(only101), 0.0);
        // match() both scores and edits. Afterwards `both` holds only the 102 offer, which the
        // next assertion depends on, so these lines must stay in this order.
        assertEquals(1.0, agencies.match(both), 0.0);
        assertEquals(Collections.singleton("102"), both.getOffers().keySet());

        // An airlines preset chooses NW only: a BL flight drops its proposal.
        Map<String, AirlineData> airlines = new LinkedHashMap<>();
        airlines.put("BL", airline("Blue"));
        airlines.put("NW", airline("North"));
        Map<String, String> preset = new LinkedHashMap<>();
        preset.put("filter_airlines", "NW");
        // The preset key "filter_airlines" with value "NW" makes the creator build the group
        // already narrowed to NW, so it is enabled before any toggle.
        AirlinesFilterGroup chosen = new AirlinesFilterGroup.Creator(airlines).create(preset);
        assertTrue(chosen.isEnabled());
        assertEquals(1.0, chosen.match(both), 0.0);
        assertEquals(0.0, chosen.match(only101), 0.0);
        // reset() drops the preset's choice as well, leaving the group disabled.
        chosen.reset();
        assertFalse(chosen.isEnabled());

        // Baggage is offered when the offers differ in it; on, it keeps the offers with bags.
        Proposal bags = proposal("bags", offers(gateOffer("101", 16200, "1"), gateOffer("102", 17000, "2")),
                segment(flight("SVO", "IST", "NW", "2027-03-20T07:15", 240)));
        // A fresh proposal is needed here because the agencies filter has already stripped the 101
        // offer from `both`.
        BaggageFilter.Creator baggageCreator = new BaggageFilter.Creator();
        baggageCreator.record(bags);
        BaggageFilter baggage = baggageCreator.create(null);
        // Availability is decided from what was recorded: the two offers of `bags` differ in
        // baggage code, "1" versus "2".
        assertTrue(baggageCreator.isAvailable());
        baggage.toggle();
        assertEquals(1.0, baggage.match(bags), 0.0);
        // Turning the filter on keeps the proposal but prunes it to the 102 offer, the one with
        // bags. A proposal whose only offer has no bags scores 0.
        assertEquals(Collections.singleton("102"), bags.getOffers().keySet());
        assertEquals(0.0, baggage.match(proposal("no bags", offers(gateOffer("101", 9800, "1")))), 0.0);
    }

    @Test
    public void headFilterSoftFiltersAndRestoresItsSnapshotWithinTheResults() {
        Map<String, AirlineData> airlines = new LinkedHashMap<>();
        airlines.put("BL", airline("Blue"));
        airlines.put("NW", airline("North"));
        // A round trip out with NW and back with an airline the filter does not list.
        Proposal halfNw = proposal("half NW", 20000, segment(flight("SVO", "IST", "NW", "2027-03-20T07:15", 240)),
                segment(flight("IST", "SVO", "XX", "2027-03-27T12:00", 240)));
        Proposal allBl = proposal("all BL", 18000, segment(flight("VKO", "IST", "BL", "2027-03-20T19:40", 240)),
                segment(flight("IST", "VKO", "BL", "2027-03-27T10:00", 240)));
        List<Proposal> all = Arrays.asList(halfNw, allBl);
        // The airlines map is ordered BL then NW, and the soft result below shows that child 0 of
        // the airlines group is BL.
        SimpleSearchHeadFilter head = headFilter(all, airlines, new LinkedHashMap<>());
        assertFalse(head.isEnabled());

        // Only NW chosen: nothing matches fully, so the half-NW trip is shown as a soft result.
        head.findFilter(AirlinesFilterGroup.class, 0).getChildFilters().get(0).toggle();
        assertTrue(head.isEnabled());
        HeadFilter.Result<Proposal> soft = head.apply(all);
        // Switching BL off leaves NW. allBl fails outright, and halfNw's XX return leg keeps it
        // from a full match, so it comes back as the only, soft, result.
        assertEquals(Collections.singletonList(halfNw), soft.getItems());
        assertTrue(soft.isSoftFiltered());

        // The snapshot keeps the choices by tag; restored after a reset, they come back.
        PriceFilter price = head.findFilter(PriceFilter.class, 0);
        price.setParams(new PriceFilterParams(18500, 20000));
        // The snapshot is taken with BL off and the price at 18500..20000. reset() clears both,
        // and restoring brings both back.
        Map<String, Object> snapshot = head.takeSnapshot();
        head.reset();
        assertFalse(head.isEnabled());
        head.restoreStateFromSnapshot(snapshot);
        assertEquals(new PriceFilterParams(18500, 20000), price.getParams());
        assertFalse(head.findFilter(AirlinesFilterGroup.class, 0).getChildFilters().get(0).isEnabled());

        // Restored over results priced 19000..25000, the price range is clamped into them.
        Proposal dear = proposal("dear", 25000, segment(flight("SVO", "IST", "NW", "2027-03-20T07:15", 240)));
        Proposal nw = proposal("NW", 19000, segment(flight("SVO", "IST", "NW", "2027-03-20T09:00", 240)));
        SimpleSearchHeadFilter next = headFilter(Arrays.asList(dear, nw), airlines, new LinkedHashMap<>());
        // Restoring onto a head filter built over new results priced 19000 and 25000: the saved
        // lower bound 18500 lies below the new minimum and is raised to 19000, while 20000 fits
        // and stays.
        next.restoreStateFromSnapshot(snapshot);
        assertEquals(new PriceFilterParams(19000, 20000), next.findFilter(PriceFilter.class, 0).getParams());
        HeadFilter.Result<Proposal> strict = next.apply(Arrays.asList(dear, nw));
        // `dear` fails the price range and `nw` is an NW flight, so `nw` matches fully and the
        // result is strict, not soft.
        assertEquals(Collections.singletonList(nw), strict.getItems());
        assertFalse(strict.isSoftFiltered());
    }

    /**
     * One functional shape for both kinds of match(), so proposal-level and segment-level filters
     * can be passed as method references.
     */
    private interface Matcher<T> {
        double match(T item);
    }

    private static List<Double> scores(Matcher<Proposal> matcher, List<Proposal> proposals) {
        List<Double> scores = new ArrayList<>();
        for (Proposal p : proposals) scores.add(matcher.match(p));
        return scores;
    }

    /**
     * Scores each proposal by its segment list, for the filters whose match() takes segments.
     */
    private static List<Double> segmentScores(Matcher<List<ProposalSegment>> matcher, List<Proposal> proposals) {
        List<Double> scores = new ArrayList<>();
        for (Proposal p : proposals) scores.add(matcher.match(p.getSegments()));
        return scores;
    }
}
