/*
 * Runs the app's SearchDashboard against the server StandInServerApplication sets up. It checks
 * the final SearchProgress, the merged SearchData and the alternative-flight lookup. search()
 * builds economy params in rub for one segment, starts the search and blocks until the first
 * Finished or Failed event, so every test reads a settled result. The unreachable-server case
 * points the start request at a local port that has just been freed.
 */
package ru.cyvatix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cyvatix.common.date.legacy.DateUtils;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.api.directflights.DirectFlightsData;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.networkmock.MockHosts;
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository;

/** The v1 search run by the search dashboard against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SearchV1Test {

    /**
     * Builds one-segment economy params in rub; Passengers gets the adult count first and zero for
     * its other two counts.
     */
    private static SearchParams params(String origin, String destination, String date, int adults) {
        return new SearchParams.Builder()
                .source(SearchSource.SearchForm.INSTANCE.getSearchParamsSource())
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .passengers(new Passengers(adults, 0, 0))
                .currency("rub")
                .addSegment(origin, destination, date)
                .build();
    }

    /**
     * Every search here departs on 5 March 2027; only the route and the adult count change between
     * tests.
     */
    private static SearchProgress search(String origin, String destination, int adults) {
        SearchParams params = params(origin, destination, "2027-03-05", adults);
        SearchDashboard dashboard = AppComponent.Companion.get().searchDashboard();
        dashboard.startSearch(params, SearchSource.SearchForm.INSTANCE);
        // Intermediate progress events are skipped. The 30-second timeout turns a search that
        // never settles into a test error instead of a hang.
        return dashboard.observeSearch()
                .filter(progress -> progress instanceof SearchProgress.Finished || progress instanceof SearchProgress.Failed)
                .timeout(30, TimeUnit.SECONDS)
                .blockingFirst();
    }

    @Test
    public void aSearchMergesTheGatesChunksIntoTheDataTickets() {
        // Gives Finished(2, 3200) for one adult; with two adults the next test expects 6400, so
        // the second value scales with the passengers.
        assertEquals(new SearchProgress.Finished(2, 3200L), search("MOW", "LED", 1));

        SearchData searchData = AppComponent.Companion.get().searchDataRepository().getSearchData();
        List<String> flights = new ArrayList<>();
        for (Proposal proposal : searchData.getProposals()) {
            // Names each proposal by its first flight's carrier and number; sorting them below
            // keeps the check independent of proposal order.
            flights.add(proposal.getAllFlights().get(0).getOperatingCarrier() + proposal.getAllFlights().get(0).getNumber());
            // Each proposal holds offers from both gates, 101 and 102, which is the merge of the
            // chunks the test name refers to.
            assertEquals("[101, 102]", proposal.getOffers().keySet().toString());
        }
        Collections.sort(flights);
        assertEquals("[BL101, SK102]", flights.toString());
        assertEquals("Sky Tickets Agency", searchData.getGateById("101").getLabel());
    }

    @Test
    public void pricesAreForThePassengersAsked() {
        assertEquals(new SearchProgress.Finished(2, 6400L), search("MOW", "LED", 2));
    }

    @Test
    public void aDirectionWithoutFlightsFinishesEmpty() {
        // A route with no flights finishes with zero results and a null second value, not with
        // Failed.
        assertEquals(new SearchProgress.Finished(0, null), search("LED", "KZN", 1));
    }

    @Test
    public void anUnreachableServerFailsTheSearch() throws IOException {
        int closedPort;
        // Binding port 0 takes a free port from the system; closing the socket leaves nothing
        // listening there, so the redirected start request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        MockHosts.sendTo(Collections.singletonList("search-v1.flights.example/v1/search/start"), "127.0.0.1:" + closedPort);
        SearchProgress progress = search("MOW", "LED", 1);
        assertTrue(progress instanceof SearchProgress.Failed);
        // The connection failure reaches Failed as an IOException.
        assertTrue(((SearchProgress.Failed) progress).getError() instanceof IOException);
    }

    @Test
    public void theAlternativeFlightIsTheNearestDayWithDirectFlights() {
        AlternativeFlightRepository repository = AppComponent.Companion.get().alternativeFlightsRepository();
        // Asking for 6 March gives 5 March as the recommended day, with six depart dates. Asking
        // for 5 March itself gives null.
        DirectFlightsData other = repository.getAlternativeFlight(params("MOW", "LED", "2027-03-06", 1)).blockingGet();
        assertEquals(DateUtils.getDateFromServerFormat("2027-03-05"), other.getRecommendedDepartDate());
        assertEquals(6, other.getDepartDates().size());
        assertNull(repository.getAlternativeFlight(params("MOW", "LED", "2027-03-05", 1)).blockingGet());
    }
}
