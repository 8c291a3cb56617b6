package ru.cyvatix.core.search.searching;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;

/**
 * Merges a search's chunks into one SearchData. The result is a new object: the dictionaries
 * (airlines, airports, gates, flight info) are the union of both, the chunk's entries winning; a
 * proposal of the chunk whose sign is already known adds its gates' offers to that proposal (a
 * gate's offers in the chunk replace the gate's earlier ones), other proposals are appended in the
 * chunk's order. The search's own data (id, segments, currencies, airline rules, tags) is kept
 * from the accumulated data where it has it; the status, chunk id and meta come from the chunk.
 */
public class SearchDataMerger {

    public SearchData merge(SearchData accumulated, SearchData chunk) {
        SearchData merged = new SearchData();

        merged.setSearchId(accumulated.getSearchId() != null ? accumulated.getSearchId() : chunk.getSearchId());
        merged.setSegments(accumulated.getSegments() != null ? accumulated.getSegments() : chunk.getSegments());
        merged.setCurrencies(accumulated.getCurrencies() != null ? accumulated.getCurrencies() : chunk.getCurrencies());
        merged.setTags(accumulated.getTags().isEmpty() ? chunk.getTags() : accumulated.getTags());
        merged.setAirlineRules(union(accumulated.getAirlineRules(), chunk.getAirlineRules()));
        merged.setComplexSearch(accumulated.isComplexSearch());
        merged.setOpenJaw(accumulated.isOpenJaw() || chunk.isOpenJaw());
        merged.setSearchCompletionTime(accumulated.getSearchCompletionTime());
        merged.setAdvertOnlyProposals(accumulated.getAdvertOnlyProposals());
        merged.setMinPrice(accumulated.getMinPrice());

        merged.setStatus(chunk.getStatus() != null ? chunk.getStatus() : accumulated.getStatus());
        merged.setChunkId(chunk.getLastChunkId());
        merged.setMetaInf(chunk.getMetaInf() != null ? chunk.getMetaInf() : accumulated.getMetaInf());

        merged.setAirlines(union(accumulated.getAirlines(), chunk.getAirlines()));
        merged.setAirports(union(accumulated.getAirports(), chunk.getAirports()));
        merged.setGatesInfo(union(accumulated.getGatesInfo(), chunk.getGatesInfo()));
        merged.setFlightInfo(union(accumulated.getFlightInfo(), chunk.getFlightInfo()));

        merged.setProposals(mergeProposals(accumulated.getProposals(), chunk == accumulated ? null : chunk.getProposals()));
        return merged;
    }

    private static <V> Map<String, V> union(Map<String, V> first, Map<String, V> second) {
        Map<String, V> union = new HashMap<>();
        if (first != null) {
            union.putAll(first);
        }
        if (second != null) {
            union.putAll(second);
        }
        return union;
    }

    private static List<Proposal> mergeProposals(List<Proposal> known, List<Proposal> arrived) {
        LinkedHashMap<String, Proposal> bySign = new LinkedHashMap<>();
        List<Proposal> unsigned = new ArrayList<>();
        for (Proposal proposal : known) {
            add(bySign, unsigned, proposal);
        }
        if (arrived != null) {
            for (Proposal proposal : arrived) {
                add(bySign, unsigned, proposal);
            }
        }
        List<Proposal> proposals = new ArrayList<>(bySign.values());
        proposals.addAll(unsigned);
        return proposals;
    }

    private static void add(Map<String, Proposal> bySign, List<Proposal> unsigned, Proposal proposal) {
        if (proposal.getSign() == null) {
            unsigned.add(proposal);
            return;
        }
        Proposal known = bySign.get(proposal.getSign());
        if (known == null) {
            bySign.put(proposal.getSign(), proposal);
            return;
        }
        Proposal merged = new Proposal(known);
        LinkedHashMap<String, LinkedHashMap<String, Offer>> offers = new LinkedHashMap<>(known.getPureOffers());
        offers.putAll(proposal.getPureOffers());
        merged.setPureOffers(offers);
        bySign.put(proposal.getSign(), merged);
    }
}
