package ru.cyvatix.core.search.processing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule;

/**
 * Makes the merged search data ready to show: each proposal keeps only the offers of gates the
 * search knows (gates_info), takes its shown offer by the offer selection rule and its mail hash;
 * proposals left without offers are dropped; the search's min price is the cheapest proposal's.
 */
public class SearchDataValidator {

    public void validateAndFixSearchData(SearchData searchData, OfferSelectionRule offerSelectionRule) {
        Map<String, ?> gates = searchData.getGatesInfo();
        List<Proposal> valid = new ArrayList<>();
        long minPrice = 0;
        for (Proposal proposal : searchData.getProposals()) {
            LinkedHashMap<String, LinkedHashMap<String, Offer>> offers = new LinkedHashMap<>();
            for (Map.Entry<String, LinkedHashMap<String, Offer>> gateOffers : proposal.getPureOffers().entrySet()) {
                if (gates.containsKey(gateOffers.getKey()) && !gateOffers.getValue().isEmpty()) {
                    offers.put(gateOffers.getKey(), gateOffers.getValue());
                }
            }
            if (offers.isEmpty()) {
                continue;
            }
            proposal.setOfferSelectionRule(offerSelectionRule);
            proposal.setPureOffers(offers);
            proposal.setOffers(offers);
            proposal.createSignFromEmail();
            valid.add(proposal);
            if (minPrice == 0 || proposal.getPrice() < minPrice) {
                minPrice = proposal.getPrice();
            }
        }
        searchData.setProposals(valid);
        searchData.setMinPrice(minPrice);
    }
}
