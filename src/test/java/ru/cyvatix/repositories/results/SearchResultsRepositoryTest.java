/*
 * Drives SearchResultsRepository through its two inputs, the search data repository and the
 * sorting type repository, using plain in-memory proposals and no Android runner. Every proposal
 * has one segment and a single offer, so price and flight count are the only differences between
 * them. The test pushes search data, then reads the results after each change of sort type or
 * filters. Finally it pushes a second search to show that the results follow the latest data.
 * Results are compared by sign only.
 */
package ru.cyvatix.repositories.results;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import cyvatix.flights.search.filters.data.FiltersRepositoryImpl;
import cyvatix.flights.search.sorttickets.SortType;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.ProposalSegment;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.repositories.filters.V1Proposals;
import ru.cyvatix.repositories.searching.SearchDataRepositoryImpl;
import ru.cyvatix.screen.results.domain.EnableDirectFlightsFilterInteractor;

/** The results' rules: cheapest first, and "direct flights only" keeps one-flight segments. */
public class SearchResultsRepositoryTest {

    private final SearchDataRepositoryImpl searchDataRepository = new SearchDataRepositoryImpl();
    /**
     * The sorting repository starts on ByBadge, and the first read is still expected in ascending
     * price.
     */
    private final SortingTypeRepository sortingTypeRepository = new SortingTypeRepository(SortType.ByBadge);
    private final SearchResultsRepository repository =
            new SearchResultsRepository(searchDataRepository, sortingTypeRepository);

    @Test
    public void sortsByPriceAndDirectOnlyDropsStopovers() {
        searchDataRepository.updateSearchData(searchData("s1",
                proposal("stop", 9000, 2), proposal("direct", 12000, 1), proposal("cheap", 7000, 1)));
        // 7000 < 9000 < 12000 gives cheap, stop, direct.
        assertEquals(Arrays.asList("cheap", "stop", "direct"), signs(repository.getResults()));

        // Duration is 60 per flight, so stop (120) is the longest and lands last, while cheap and
        // direct both take 60.
        sortingTypeRepository.setSortingType(SortType.ByDuration);
        sortingTypeRepository.apply();
        assertEquals("stop", signs(repository.getResults()).get(2));

        FiltersRepositoryImpl filtersRepository = new FiltersRepositoryImpl();
        // The head filter is built from the current results with two empty maps, and it is placed
        // in the filters repository that the interactor is given.
        filtersRepository.set(V1Proposals.headFilter(repository.getResults(), new LinkedHashMap<>(), new LinkedHashMap<>()));
        // blockingAwait blocks until enable() completes, so the filtered results are in place
        // before the assertion.
        new EnableDirectFlightsFilterInteractor(filtersRepository, repository).enable().blockingAwait();
        // stop has two flights in its segment and is dropped. The rest keep the order cheap, then
        // direct.
        assertEquals(Arrays.asList("cheap", "direct"), signs(repository.getResults()));

        // A new search drops the last search's filter.
        searchDataRepository.updateSearchData(searchData("s2", proposal("stop2", 5000, 2)));
        // stop2 has two flights yet is listed, so the results reflect s2 without the direct-only
        // filtering.
        assertEquals(Arrays.asList("stop2"), signs(repository.getResults()));
    }

    /**
     * Only the id and the proposals are set; every other field keeps the value a new SearchData
     * has.
     */
    private static SearchData searchData(String searchId, Proposal... proposals) {
        SearchData data = new SearchData();
        data.setSearchId(searchId);
        data.setProposals(Arrays.asList(proposals));
        return data;
    }

    /** A one-segment proposal whose segment has [flights] flights of an hour each. */
    private static Proposal proposal(String sign, long price, int flights) {
        List<Flight> list = new ArrayList<>();
        for (int i = 0; i < flights; i++) {
            list.add(V1Proposals.flight("SVO", "LED", "NW", "2027-03-05T10:00", 60));
        }
        ProposalSegment segment = new ProposalSegment();
        segment.setFlights(list);
        Proposal proposal = new Proposal();
        proposal.setSign(sign);
        proposal.setSegments(Arrays.asList(segment));
        // Total duration follows the 60 passed for each flight: one flight gives 60 and two give
        // 120, which drives the ByDuration order.
        proposal.setTotalDuration(60 * flights);
        Offer offer = new Offer();
        offer.setUnifiedPrice(price);
        // Offers are keyed first by gate id "101" and then by offer id "0". This single offer's
        // unified price is the only price the proposal carries.
        LinkedHashMap<String, Offer> gateOffers = new LinkedHashMap<>();
        gateOffers.put("0", offer);
        LinkedHashMap<String, LinkedHashMap<String, Offer>> offers = new LinkedHashMap<>();
        offers.put("101", gateOffers);
        proposal.setPureOffers(offers);
        return proposal;
    }

    private static List<String> signs(List<Proposal> proposals) {
        List<String> signs = new ArrayList<>();
        for (Proposal proposal : proposals) {
            signs.add(proposal.getSign());
        }
        return signs;
    }
}
