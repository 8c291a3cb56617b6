/*
 * Tests two paths of a subscribed ticket. One is how a proposal's agencies are ordered; the other
 * is how the subscription data provider builds the ticket screen's data from rows stored in the
 * database. Both tests use the same fixture: three gates whose offers are kept in insertion order.
 * The first test sorts that fixture directly with a partial productivity map. The second stores it
 * as a subscription together with one cached gate, then reads it back by id.
 */
package cyvatix.flights.search.ticket.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cyvatix.flights.search.ticket.adapter.v1.dataprovider.SubscriptionTicketDataProvider;
import cyvatix.flights.search.ticket.adapter.v1.features.downgrade.GetOfferSelectionRuleUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.utils.ProposalOffersSortingKt;
import ru.cyvatix.db.helper.CyvatixDatabaseHelper;
import ru.cyvatix.db.objects.subscriptions.GatesSubscriptionDBData;
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

/** A subscribed ticket as the ticket screen gets it: its agencies' order and its shown offer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SubscriptionTicketRulesTest {

    /**
     * Each offer is keyed "o" plus its price, and the LinkedHashMap keeps the order given, so any
     * reordering by the code under test shows up in the key order.
     */
    private static LinkedHashMap<String, Offer> offers(long... prices) {
        LinkedHashMap<String, Offer> offers = new LinkedHashMap<>();
        for (long price : prices) {
            Offer offer = new Offer();
            offer.setUnifiedPrice(price);
            offers.put("o" + price, offer);
        }
        return offers;
    }

    /**
     * The gates are inserted as 101, 102, 103. Their cheapest offers are 250 (the second of
     * 101's), 200 and 250.
     */
    private static Proposal ticket() {
        Proposal proposal = new Proposal();
        proposal.setSign("sub-ticket");
        proposal.setSegments(new ArrayList<>());
        LinkedHashMap<String, LinkedHashMap<String, Offer>> byGate = new LinkedHashMap<>();
        byGate.put("101", offers(300, 250));
        byGate.put("102", offers(200));
        byGate.put("103", offers(250));
        proposal.setPureOffers(byGate);
        return proposal;
    }

    private static GateData gate(String id, double productivity) {
        GateData gate = new GateData();
        gate.setId(id);
        gate.setProductivity(productivity);
        return gate;
    }

    @Test
    public void agenciesGoByTheirCheapestOfferThenByProductivity() {
        Proposal proposal = ticket();
        // Gate 102 has no productivity entry; as the cheapest gate, it needs none to come first.
        Map<String, GateData> gates = new HashMap<>();
        gates.put("101", gate("101", 1));
        gates.put("103", gate("103", 0.5));
        // The gates are reordered in place. 102 comes first at 200. 101 and 103 tie at 250, and
        // 101's productivity of 1 beats 103's 0.5, which gives 102, 101, 103. Gate 101's minimum
        // comes from its second offer, so each gate's cheapest offer counts, not its first.
        ProposalOffersSortingKt.sortOffers(proposal, gates);
        assertEquals(Arrays.asList("102", "101", "103"), new ArrayList<>(proposal.getPureOffers().keySet()));
    }

    @Test
    public void aStoredSubscribedTicketShowsItsCheapestOfferAndItsCachedAgencies() throws Exception {
        // The helper is built on the Robolectric application context, so each test gets a database
        // of its own.
        CyvatixDatabaseHelper helper = new CyvatixDatabaseHelper(RuntimeEnvironment.getApplication());
        // The row is stored under the id "t1" with the fixture ticket and a one-segment search;
        // the provider below reads it back by that id.
        helper.getDao(TicketSubscriptionDBData.class).create(new TicketSubscriptionDBData(
                "t1", "marker", ticket(), new SearchParams.Builder()
                        .source(SearchSource.SearchForm.INSTANCE.getSearchParamsSource())
                        .tripClass(SearchParams.TRIP_CLASS_ECONOMY).passengers(new Passengers(1, 0, 0))
                        .currency("rub").addSegment("MOW", "IST", "2027-03-20").build(),
                Collections.emptyList(), "", 0L, true, false));
        // Only gate 102 is stored as a cached agency, although 101 and 103 also have offers.
        helper.getDao(GatesSubscriptionDBData.class).create(new GatesSubscriptionDBData(gate("102", 1)));
        SubscriptionsDBHandler handler = new SubscriptionsDBHandler(helper);

        SubscriptionTicketDataProvider provider = new SubscriptionTicketDataProvider(handler,
                AppComponent.Companion.get().blockingPlacesRepository(), new GetOfferSelectionRuleUseCase(), "t1");

        assertEquals("sub-ticket", provider.getTicket().getSign());
        // The main offer is the cheapest across all gates: 102's at 200.
        assertEquals(200L, provider.getTicket().getMainOffer().getUnifiedPrice().longValue());
        // The gate info holds only the cached gate, so gates with offers but no stored row are
        // absent.
        assertEquals(Collections.singleton("102"), provider.gatesInfo().keySet());
        assertEquals(1, provider.filteredTickets().size());
        // An id with no stored row gives null rather than an exception.
        assertNull(handler.getTicket("unknown"));
    }
}
