/*
 * Builds one ticket in memory, fills its offers gate by gate, and runs AgenciesInteractor against
 * a hand-written data provider to get the grouped view model. Each offer carries baggage info that
 * BaggageUtil makes from a server-style code, so the baggage switch has real data to judge.
 * names() renders each gate as its name followed by its offer prices, so one list comparison
 * checks both the gate order and the offers kept in each gate. JUnit creates a new instance for
 * each test, so every test starts from a fresh ticket field.
 */
package ru.cyvatix.screen.agencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;
import ru.cyvatix.core.search.cache.BaggageCache;
import ru.cyvatix.core.search.object.AirportData;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.parsing.BaggageUtil;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.repositories.filters.V1Proposals;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.screen.agencies.model.AgencyListItem;
import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProvider;

/** The agencies screen's grouping of a ticket's offers: by agency, cheapest first, and "only with baggage". */
@RunWith(RobolectricTestRunner.class)
public class AgenciesGroupingTest {

    /**
     * The ticket starts with an empty offer map, which gate() fills. It has a single segment with
     * a single flight, and the baggage info is made for that ticket.
     */
    private final Proposal ticket = V1Proposals.proposal("t", new LinkedHashMap<>(),
            V1Proposals.segment(V1Proposals.flight("SVO", "IST", "NW", "2027-03-20T07:15", 240)));

    /** [baggage] as the server gives it: "1PC23" included, "false" not included. */
    private Map.Entry<String, Offer> offer(String id, long price, String baggage) {
        Offer offer = new Offer();
        offer.setUnifiedPrice(price);
        // The baggage code and an empty string go in as single-entry nested lists, alongside an
        // empty map and a new BaggageCache.
        offer.setBaggageInfo(BaggageUtil.createMinBaggageForProposal(ticket,
                Collections.singletonList(Collections.singletonList(baggage)),
                Collections.singletonList(Collections.singletonList("")),
                Collections.emptyMap(), new BaggageCache()));
        // The entry pairs the offer id with the offer, so gate() can key its map by that id.
        return new java.util.AbstractMap.SimpleEntry<>(id, offer);
    }

    @SafeVarargs
    private final void gate(String gate, Map.Entry<String, Offer>... offers) {
        LinkedHashMap<String, Offer> gateOffers = new LinkedHashMap<>();
        for (Map.Entry<String, Offer> offer : offers) gateOffers.put(offer.getKey(), offer.getValue());
        ticket.getOffers().put(gate, gateOffers);
    }

    private GroupedByGateOfferViewModel grouped(boolean onlyWithBaggage) {
        AppComponent app = AppComponent.Companion.get();
        // The provider resolves only sign "t" to the ticket and lists gates 101 to 103. Its other
        // answers are fixed: not complex, one passenger, no search id or finish time, and no
        // airports.
        AgenciesDataProvider provider = new AgenciesDataProvider() {
            @Override public Proposal getTicket(String sign) { return sign.equals("t") ? ticket : null; }
            @Override public Map<String, GateData> getGates() {
                Map<String, GateData> gates = new LinkedHashMap<>();
                for (String id : Arrays.asList("101", "102", "103")) gates.put(id, V1Proposals.gate(id));
                return gates;
            }
            @Override public boolean isComplexSearch() { return false; }
            @Override public int getPassengersCount() { return 1; }
            @Override public Long getSearchFinishedTime() { return null; }
            @Override public String getSearchId() { return null; }
            @Override public Map<String, AirportData> getAirports() { return Collections.emptyMap(); }
        };
        AgenciesViewModelComposer composer = new AgenciesViewModelComposer(app.deviceDataProvider(),
                new AutofillRepository(app.sharedPreferences(), app.mobileInfoService()), app.appBuildInfo());
        // A new interactor is built on every call, so the two calls within a test share no
        // interactor object.
        return new AgenciesInteractor("t", app.buyRepository(), provider, app.searchDashboard(), composer,
                new IsDowngradedGateUseCase(new GetGatesDowngradeOptionsUseCase(app.gatesDowngradeRepository())))
                .getGroupedByGateViewModel(onlyWithBaggage);
    }

    private static List<String> names(GroupedByGateOfferViewModel model) {
        List<String> names = new ArrayList<>();
        for (AgencyListItem.GateViewModel gate : model.getGateViewModels()) {
            StringBuilder name = new StringBuilder(gate.getGateName());
            // Prices are appended in the order the view model lists them, so "12000 16000" also
            // checks the order of offers within a gate.
            for (AgencyListItem.OfferViewModel offer : gate.getOfferViewModels()) name.append(' ').append(offer.getPrice());
            names.add(name.toString());
        }
        return names;
    }

    @Test
    public void agenciesGoByTheirCheapestOfferAndOnlyWithBaggageDropsTheOffersWithoutBags() {
        gate("101", offer("a", 16000, "1PC23"), offer("b", 12000, "false"));
        gate("102", offer("c", 11000, "false"));
        gate("103", offer("d", 13000, "1PC20"));
        GroupedByGateOfferViewModel all = grouped(false);
        assertTrue(all.getShowBaggageFilter());
        // Gates go by their cheapest offer: 102 at 11000, then 101 at 12000, then 103 at 13000.
        // Within 101 the offers read 12000, then 16000.
        assertEquals(Arrays.asList("Agency 102 11000", "Agency 101 12000 16000", "Agency 103 13000"), names(all));

        GroupedByGateOfferViewModel withBags = grouped(true);
        assertTrue(withBags.getFilterOnlyWithBaggage());
        // Only a (1PC23) and d (1PC20) remain. Gate 102 disappears because its single offer has no
        // bags, and 101 keeps just 16000 while still being listed ahead of 103.
        assertEquals(Arrays.asList("Agency 101 16000", "Agency 103 13000"), names(withBags));
    }

    @Test
    public void theSwitchShowsOnlyWhenSomeOffersHaveBagsAndOthersNot() {
        gate("101", offer("a", 16000, "1PC23"));
        gate("102", offer("b", 15000, "1PC23"));
        // Every offer includes baggage, so there is nothing for the switch to separate and it is
        // hidden.
        assertFalse(grouped(false).getShowBaggageFilter());
        // Asking for baggage only still lists both gates, because each gate's offer has bags.
        assertEquals(2, grouped(true).getGateViewModels().size());
    }
}
