/*
 * Before each test, runs a v2 search for MOW→IST through the dashboard and polls until it has
 * finished. It then assembles CreateHeadFilterUseCase from the engine's repositories and new hint
 * and restriction detectors, and casts the head it returns to SimpleSearchHeadFilter. Each test
 * changes one filter, applies the head to the four result tickets and checks which tickets remain
 * and in what form. The last assertion of the gate test also confirms that the source tickets
 * still hold their proposals after the head has been applied.
 */
package cyvatix.flights.search.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdelia.core.featureflags.FeatureFlag;

import cyvatix.common.filters.base.Filter;
import cyvatix.flights.search.engine.SearchApi;
import cyvatix.flights.search.engine.model.Flight;
import cyvatix.flights.search.engine.model.Proposal;
import cyvatix.flights.search.engine.model.Ticket;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase;
import cyvatix.flights.search.filters.data.FilterPresetsRepositoryImpl;
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter;
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams;
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams;
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams;
import cyvatix.flights.search.filters.domain.filters.proposal.GateFilter;
import cyvatix.flights.search.filters.domain.filters.simple.SimpleSearchHeadFilter;
import cyvatix.flights.search.filters.domain.filters.ticket.CarrierFilter;
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase;
import cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase;
import cyvatix.flights.search.filters.domain.v2.FilterTicketsByAirportUseCase;
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector;
import cyvatix.flights.search.travelrestrictions.distribution.CountTicketsRestrictionsDistributionUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCaseV2Impl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.search.SearchProgress;

/**
 * The v2 head filter over the v2 engine's result of MOW→IST on 20 March 2027 from the stand-in
 * server: NW direct 07:15 (gates 101, 102, 103), BL direct 19:40 (gate 102), SK via LED 06:10, BL+NW via KZN 13:00
 * (these two by 101, 102, 103).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class V2FiltersTest {

    /**
     * The cast in setup throws if the use case returns another kind of head filter.
     */
    private SimpleSearchHeadFilter head;
    private List<Ticket> tickets;

    @Before
    public void searchAndCreateTheHeadFilter() throws Exception {
        AppComponent app = AppComponent.Companion.get();
        app.featureFlagsOverriddenValueStorage().set(FeatureFlag.SEARCH_V2, true);
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource());
        app.searchDashboard().startSearch(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new ArrayList<>()).addSegment("MOW", "IST", "2027-03-20").build(), SearchSource.SearchForm.INSTANCE);
        SearchProgress progress = app.searchDashboard().observeSearch().blockingFirst();
        // Unlike a loop that also stops on Failed, this one waits only for Finished. A failed
        // search therefore uses up all 200 × 50 ms, and the ticket count check below then fails.
        for (int i = 0; i < 200 && !(progress instanceof SearchProgress.Finished); i++) {
            Thread.sleep(50);
            progress = app.searchDashboard().observeSearch().blockingFirst();
        }
        SearchApi engine = SearchApi.Companion.getInstance();
        GetSearchResultUseCase getResult = new GetSearchResultUseCase(engine.getSearchResultRepository());
        GetSearchParamsUseCase getParams = new GetSearchParamsUseCase(new GetSearchStartParamsUseCase(engine.getSearchRepository()));
        // The same two detectors go both into the restriction distribution count and straight into
        // the use case.
        DetectIfTicketUncertainUseCase uncertain = new DetectIfTicketUncertainUseCase();
        DetectIfTicketUnreliableUseCase unreliable = new DetectIfTicketUnreliableUseCase();
        head = (SimpleSearchHeadFilter) new CreateHeadFilterUseCase(new GetFilterPresetsUseCase(new FilterPresetsRepositoryImpl()),
                engine.getCopyTicketUseCase(), getResult, getParams, engine.getLastStartedSearchSignRepository(),
                new VisaRequiredHintDetector(), new SightseeingTransferHintDetector(), new OvernightTransferHintDetector(), app.localeRepository(),
                new FilterTicketsByAirportUseCase(engine.getLastStartedSearchSignRepository(), getResult, getParams), engine.getCopySearchResultUseCase(),
                new ExtractTicketsRestrictionsDistributionUseCase(new GetTicketsTagsUseCaseV2Impl(getResult, engine.getLastStartedSearchSignRepository()),
                        new CountTicketsRestrictionsDistributionUseCase(uncertain, unreliable)), unreliable, uncertain).invoke();
        // Read from the last started search's result, the same result the head was built over.
        tickets = getResult.invoke(engine.getLastStartedSearchSignRepository().get()).getTickets();
        assertEquals(4, tickets.size());
    }

    @Test
    public void stopOversUpToNoneLeaveTheDirectTicketsAndTakeTheTransferFiltersAway() {
        // Both bounds are 0, which keeps only direct tickets: the NW flight at 07:15 and the BL
        // flight at 19:40.
        head.getStopOversCountFilter().setParams(new StopOversCountFilterParams(0, 0));

        HeadFilter.Result<Ticket> result = head.apply(tickets);

        assertEquals(2, result.getItems().size());
        for (Ticket ticket : result.getItems()) assertEquals(1, ticket.getSegments().get(0).getFlights().size());
        // With only direct tickets left, the test expects the stopover delay filter to be marked
        // not available.
        assertEquals(Filter.State.NOT_AVAILABLE, head.getStopOversDelayFilter().getState());
        assertTrue(head.isEnabled());
    }

    @Test
    public void aCarrierTakenOffDropsEveryTicketItFlies() {
        // BL flies the direct 19:40 ticket and one leg of the trip via KZN, so turning it off
        // removes two of the four tickets.
        for (CarrierFilter carrier : head.getCarriersFilterGroup().getChildFilters()) {
            if (carrier.getIata().getValue().equals("BL")) carrier.setEnabled(false);
        }

        List<Ticket> left = head.apply(tickets).getItems();

        assertEquals(2, left.size());
        for (Ticket ticket : left) {
            for (Flight flight : ticket.getSegments().get(0).getFlights()) assertTrue(!flight.getCarrier().getValue().equals("BL"));
        }
        // reset turns the carriers back on, and all four tickets pass again.
        head.reset();
        assertEquals(4, head.apply(tickets).getItems().size());
    }

    @Test
    public void aGateTakenOffLeavesTheTicketsAsCopiesWithTheOtherGatesProposals() {
        // Only gate 102 stays on, and every ticket has at least one proposal from it.
        for (GateFilter gate : head.getProposalFilters().getGatesFilterGroup().getChildFilters()) {
            String id = gate.getGate().getId().getValue();
            if (id.equals("101") || id.equals("103")) gate.setEnabled(false);
        }

        List<Ticket> left = head.apply(tickets).getItems();

        // No ticket is dropped; each one returned is a copy that holds only its gate-102 proposal.
        assertEquals(4, left.size());
        for (Ticket ticket : left) {
            assertEquals(1, ticket.getProposals().getAll().size());
            for (Proposal proposal : ticket.getProposals().getAll()) assertEquals("102", proposal.getGateId().getValue());
        }
        int proposals = 0;
        for (Ticket ticket : tickets) proposals += ticket.getProposals().getAll().size();
        // The source tickets still hold 3 + 1 + 3 + 3 = 10 proposals, so applying gate filters
        // does not change them.
        assertEquals(10, proposals);
    }

    @Test
    public void durationAndDepartureTimeRangesKeepTheTicketsWithin() {
        // The initial params span every ticket's duration; only the upper bound is lowered, to 3 h
        // 40.
        DurationFilterParams all = head.getDurationFilter().getInitialParams();
        head.getDurationFilter().setParams(new DurationFilterParams(all.getStart(), Duration.ofMinutes(220)));
        assertEquals(2, head.apply(tickets).getItems().size());

        // Reset so that only the departure window acts in the second check.
        head.getDurationFilter().reset();
        TimeFilterParams times = head.getDepartureTimeFilter().getInitialParams();
        // A window from 06:00 to 12:00 on the initial date keeps the 07:15 and 06:10 departures
        // and drops 13:00 and 19:40.
        head.getDepartureTimeFilter().setParams(new TimeFilterParams(LocalTime.of(6, 0), LocalTime.of(12, 0), times.getDate()));
        List<Ticket> morning = head.apply(tickets).getItems();

        assertEquals(2, morning.size());
        // Each ticket remaining must leave on its first flight before noon.
        for (Ticket ticket : morning) assertTrue(ticket.getSegments().get(0).getFlights().get(0).getDeparture().getHour() < 12);
    }
}
