/*
 * Runs a real MOW to IST search for one adult, with network capability faked online, then builds
 * the v1 or v2 ticket adapter component on the app component and checks the TicketData it serves.
 * The search has to finish before an adapter is built. The v1 path takes the first proposal from
 * the search results repository. The v2 path reads the tickets of the last started search from
 * SearchApi. Both tests expect two flights around one transfer and the same three offers.
 */
package cyvatix.flights.search.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import cyvatix.flights.search.ticket.adapter.v1.di.DaggerTicketAdapterV1Component;
import cyvatix.flights.search.ticket.adapter.v1.di.TicketAdapterV1Module;
import cyvatix.flights.search.ticket.adapter.v2.di.DaggerTicketAdapterV2Component;
import cyvatix.flights.search.ticket.adapter.v2.di.TicketAdapterV2Module;
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment;
import cyvatix.flights.search.ticket.domain.model.TicketData;
import cyvatix.flights.search.ticket.params.TicketInitialParams;
import cyvatix.flights.search.ticket.params.TicketOpenSource;
import com.ixdelia.core.featureflags.FeatureFlag;
import cyvatix.flights.search.engine.SearchApi;
import cyvatix.flights.search.engine.model.Ticket;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.search.SearchProgress;
import ru.cyvatix.ui.activity.MainActivity;

/** The ticket of a search run from the app's start, as the v1 and v2 ticket adapters serve it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class TicketAdaptersTest {

    /**
     * Runs the search with SEARCH_V2 off and returns the first result from the repository, which
     * the v1 test uses as its ticket.
     */
    private Proposal searchCheapestTicket() {
        search(false);
        return AppComponent.Companion.get().searchResultsRepository().getResults().get(0);
    }

    private void search(boolean searchV2) {
        // Gives the active network a capability with internet access before MainActivity starts,
        // so the app sees a connection.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Onboarding is marked as shown and the SEARCH_V2 override is set before the activity is
        // set up and before the search starts.
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        AppComponent.Companion.get().featureFlagsOverriddenValueStorage().set(FeatureFlag.SEARCH_V2, searchV2);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work the activity setup posted before the search is started.
        ShadowLooper.idleMainLooper();

        SearchParams params = new SearchParams.Builder()
                .source(SearchSource.SearchForm.INSTANCE.getSearchParamsSource())
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .passengers(new Passengers(1, 0, 0))
                .currency("rub")
                .addSegment("MOW", "IST", "2027-03-20")
                .build();
        AppComponent.Companion.get().searchDashboard().startSearch(params, SearchSource.SearchForm.INSTANCE);
        // Blocks the test thread until the dashboard reports Finished; the timeout makes
        // blockingFirst throw after 30 seconds instead of waiting forever.
        AppComponent.Companion.get().searchDashboard().observeSearch()
                .filter(progress -> progress instanceof SearchProgress.Finished)
                .timeout(30, TimeUnit.SECONDS).blockingFirst();
    }

    /**
     * The v1 module takes both the params, built from the proposal's sign and the "results" open
     * source, and the proposal itself; the v2 module below takes only the params.
     */
    private static TicketInitialDependencies adapter(Proposal ticket) {
        return DaggerTicketAdapterV1Component.builder()
                .adapterModule(new TicketAdapterV1Module(new TicketInitialParams(ticket.getSign(), new TicketOpenSource("results")), ticket))
                .dependencies(AppComponent.Companion.get())
                .build();
    }

    @Test
    public void theSearchsTicketIsServedWithItsFlightsTransferAndOffers() {
        Proposal cheapest = searchCheapestTicket();
        TicketInitialDependencies adapter = adapter(cheapest);

        TicketData ticket = adapter.getTicketDataSource().observe(cheapest.getSign()).blockingFirst();
        assertEquals(cheapest.getSign(), ticket.getSign());
        assertEquals(1, ticket.getItinerary().size());
        List<ItinerarySegment.SegmentStep> steps = ticket.getItinerary().get(0).getSteps();
        // Three steps in order: flight, transfer, flight.
        assertEquals(3, steps.size());
        ItinerarySegment.SegmentStep.Flight first = (ItinerarySegment.SegmentStep.Flight) steps.get(0);
        assertEquals("DME", first.getOrigin().getCode());
        assertEquals("KZN", first.getDestination().getCode());
        assertEquals("2027-03-20T13:00", first.getDepartureDateTime().toString());
        ItinerarySegment.SegmentStep.Transfer transfer = (ItinerarySegment.SegmentStep.Transfer) steps.get(1);
        // A transfer of 415 minutes, that is 6 hours 55 minutes, with no hints attached.
        assertEquals(415, transfer.getDuration().toMinutes());
        assertTrue(transfer.getHints().isEmpty());
        assertEquals("IST", ((ItinerarySegment.SegmentStep.Flight) steps.get(2)).getDestination().getCode());

        assertEquals(3, ticket.getOffers().size());
        // The main offer comes from gate 101 at 9800, and the second offer costs 10400.
        assertEquals("101", ticket.getMainOffer().getGateId());
        assertEquals(9800, ticket.getMainOffer().getPrice());
        assertEquals(10400, ticket.getOffers().get(1).getPrice());
        // The data provider holds the same ticket that observe emitted.
        assertEquals(cheapest.getSign(), adapter.getTicketDataProvider().getTicket().getSign());
    }

    @Test
    public void theV2EnginesTicketIsServedWithItsFlightsAndOffers() {
        search(true);
        SearchApi engine = SearchApi.Companion.getInstance();
        List<Ticket> tickets = engine.getSearchResultRepository().get(engine.getLastStartedSearchSignRepository().get()).getTickets();
        Ticket cheapest = tickets.get(0);
        // Keeps the ticket whose main proposal has the lowest unified price; the strict < keeps
        // the earlier ticket on a tie.
        for (Ticket t : tickets) {
            if (t.getProposals().getMain().getUnifiedPrice().getValue() < cheapest.getProposals().getMain().getUnifiedPrice().getValue()) cheapest = t;
        }
        // The v2 sign is unwrapped to the string that TicketInitialParams and observe take.
        String sign = cheapest.getSign().getValue();
        TicketInitialDependencies adapter = DaggerTicketAdapterV2Component.builder()
                .adapterModule(new TicketAdapterV2Module(new TicketInitialParams(sign, new TicketOpenSource("results"))))
                .dependencies(AppComponent.Companion.get())
                .build();

        TicketData ticket = adapter.getTicketDataSource().observe(sign).blockingFirst();
        List<ItinerarySegment.SegmentStep> steps = ticket.getItinerary().get(0).getSteps();
        assertEquals(3, steps.size());
        assertEquals("DME", ((ItinerarySegment.SegmentStep.Flight) steps.get(0)).getOrigin().getCode());
        assertEquals("IST", ((ItinerarySegment.SegmentStep.Flight) steps.get(2)).getDestination().getCode());
        assertEquals(3, ticket.getOffers().size());
        assertEquals(9800, ticket.getMainOffer().getPrice());
        assertEquals(10400, ticket.getOffers().get(1).getPrice());
    }
}
