package ru.cyvatix.core.search;

import java.util.LinkedHashMap;

import ru.cyvatix.core.search.cache.BaggageCache;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.parsing.BaggageUtil;

/**
 * Gives each offer of the search its baggage info, from the offer's baggage and hand luggage per
 * flight and the airlines' rules; offers without those lists are left as they are.
 */
public class BaggageComposer {

    public static void compose(SearchData searchData) {
        BaggageCache cache = new BaggageCache();
        for (Proposal proposal : searchData.getProposals()) {
            for (LinkedHashMap<String, Offer> gateOffers : proposal.getOffers().values()) {
                for (Offer offer : gateOffers.values()) {
                    if (offer.getFlightBaggage() == null || offer.getFlightsHandbags() == null) {
                        continue;
                    }
                    offer.setBaggageInfo(BaggageUtil.createMinBaggageForProposal(
                            proposal,
                            offer.getFlightBaggage(),
                            offer.getFlightsHandbags(),
                            searchData.getAirlineRules(),
                            cache));
                }
            }
        }
    }
}
