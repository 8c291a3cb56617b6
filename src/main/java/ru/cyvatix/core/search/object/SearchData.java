/*
 * Holds one search response: reference maps for airlines, airline rules, airports, currencies,
 * gates and flight info, plus segments, status, ids and the list of proposals. Fields marked
 * @Expose are filled from JSON by Gson, while proposals, advert-only proposals, min price,
 * completion time and the complex-search flag are set afterwards through setters. Proposals are
 * always held as an unmodifiable copy. getCheapestProposal caches the cheapest one until
 * setProposals replaces the list. The copy constructor makes a shallow copy that shares the maps
 * with its source.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.NonNull;

import cyvatix.flights.search.engine.model.tags.SearchTag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.debug.MetaInf;

/**
 * Contains response data for a search.
 */

public class SearchData {

    @Expose
    private List<SearchTag> tags;

    /**
     * Static mapping of airline codes and their data.
     */
    @Expose
    private Map<String, AirlineData> airlines;
    @Expose
    private Map<String, AirlineRules> airlineRules;
    /**
     * Dynamic mapping of airports used in searches.
     */
    @Expose
    private Map<String, AirportData> airports;
    /**
     * Dynamic mapping of currencies change in searches.
     */
    @Expose
    private Map<String, Double> currencies;

    /**
     * Static mapping of gates used in searches.
     */
    @Expose
    @SerializedName("gates_info")
    private Map<String, GateData> gatesInfo;

    @Expose
    private List<ResultsSegment> segments;
    @Expose
    private String status;

    @Expose
    @SerializedName("search_id")
    private String searchId;

    @SerializedName("chunk_id")
    private String chunkId;

    @Expose
    @SerializedName("flight_info")
    private Map<String, FlightInfo> flightInfo;

    @Expose
    @SerializedName("open_jaw")
    private boolean openJaw;
    @Expose
    private MetaInf metaInf;
    /**
     * Starts as a shared immutable empty list, so callers can read it before any setter runs but
     * must not add to it.
     */
    private List<Proposal> advertOnlyProposals = Collections.emptyList();
    /**
     * Cache for getCheapestProposal; null means it has not been computed yet or there were no
     * proposals.
     */
    private Proposal cheapestTicket;
    private boolean isComplexSearch;
    private List<Proposal> proposals;
    /**
     * Only a stored value; getCheapestProposal uses a local of the same name and never updates
     * this field.
     */
    private long minPrice;
    private long searchCompletionTime;

    public SearchData() {
        // Gives the maps, the proposal list and the tags non-null empty values; currencies,
        // segments and status stay null until set.
        initEmptyCollections();
    }

    public List<Proposal> getAdvertOnlyProposals() {
        return advertOnlyProposals;
    }

    public Map<String, AirlineRules> getAirlineRules() {
        return airlineRules;
    }

    public Map<String, AirlineData> getAirlines() {
        return airlines;
    }

    public Map<String, AirportData> getAirports() {
        return airports;
    }

    // Lazily finds and caches the proposal with the lowest pure price; null if there are no proposals.
    public Proposal getCheapestProposal() {
        // The result is cached on first call and reused; setProposals clears it, so it is
        // recomputed after the proposal list is replaced.
        if (cheapestTicket == null) {
            // Ties keep the earliest proposal: pure prices 500, 300, 300 select the first 300. An
            // empty list leaves the cache null, so the scan repeats on every call.
            long minPrice = Long.MAX_VALUE;
            for (Proposal proposal : proposals) {
                final long purePrice = proposal.getPurePrice();
                if (purePrice < minPrice) {
                    cheapestTicket = proposal;
                    minPrice = purePrice;
                }
            }
        }

        return cheapestTicket;
    }

    public Map<String, Double> getCurrencies() {
        return currencies;
    }

    public Map<String, FlightInfo> getFlightInfo() {
        return flightInfo;
    }

    public GateData getGateById(String id) {
        // Returns null for an id that is not in the map.
        return gatesInfo.get(id);
    }

    public Map<String, GateData> getGatesInfo() {
        return gatesInfo;
    }

    public String getLastChunkId() {
        return chunkId;
    }

    public MetaInf getMetaInf() {
        return metaInf;
    }

    public long getMinPrice() {
        return minPrice;
    }

    public Proposal getProposalByMailUrlHash(String mailUrlHash) {
        // Linear scan that returns the first proposal whose mail hash matches, or null when none
        // does.
        for (Proposal proposal : proposals) {
            if (proposal.getProposalHashFromMail().equals(mailUrlHash)) {
                return proposal;
            }
        }
        return null;
    }

    /**
     * Returns an unmodifiable list of proposals.
     */
    public List<Proposal> getProposals() {
        return proposals;
    }

    public long getSearchCompletionTime() {
        return searchCompletionTime;
    }

    public String getSearchId() {
        return searchId;
    }

    public List<ResultsSegment> getSegments() {
        return segments;
    }

    public String getStatus() {
        return status;
    }

    @NonNull
    public List<SearchTag> getTags() {
        // Null can come from JSON or setTags; the new list is stored, so anything added through
        // the returned list is kept.
        if (tags == null) {
            tags = new ArrayList<>();
        }
        return tags;
    }

    /**
     * Public so a caller can reset the collections; it assigns new empty maps rather than clearing
     * the old ones, so references obtained earlier keep their previous contents.
     */
    public void initEmptyCollections() {
        this.gatesInfo = new HashMap<>();
        this.airlines = new HashMap<>();
        this.airports = new HashMap<>();
        this.airlineRules = new HashMap<>();
        this.proposals = Collections.unmodifiableList(new ArrayList<>());

        this.flightInfo = new HashMap<>();
        this.tags = new ArrayList<>();
    }

    public boolean isComplexSearch() {
        return isComplexSearch;
    }

    public boolean isOpenJaw() {
        return openJaw;
    }

    public void setAdvertOnlyProposals(List<Proposal> advertOnlyProposals) {
        this.advertOnlyProposals = advertOnlyProposals;
    }

    public void setAirlineRules(Map<String, AirlineRules> airlineRules) {
        this.airlineRules = airlineRules;
    }

    public void setAirlines(Map<String, AirlineData> airlines) {
        this.airlines = airlines;
    }

    public void setAirports(Map<String, AirportData> airports) {
        this.airports = airports;
    }

    public void setChunkId(String chunkId) {
        this.chunkId = chunkId;
    }

    public void setComplexSearch(boolean complexSearch) {
        isComplexSearch = complexSearch;
    }

    public void setCurrencies(Map<String, Double> currencies) {
        this.currencies = currencies;
    }

    public void setFlightInfo(Map<String, FlightInfo> flightInfo) {
        this.flightInfo = flightInfo;
    }

    public void setGatesInfo(Map<String, GateData> gatesInfo) {
        this.gatesInfo = gatesInfo;
    }

    public void setMetaInf(MetaInf metaInf) {
        this.metaInf = metaInf;
    }

    public void setMinPrice(long minPrice) {
        this.minPrice = minPrice;
    }

    public void setOpenJaw(boolean openJaw) {
        this.openJaw = openJaw;
    }

    public void setProposals(List<Proposal> list) {
        // Copying means later changes to the caller's list do not show here, and a null list makes
        // the ArrayList constructor throw NullPointerException. Clearing the cache makes the next
        // getCheapestProposal call rescan.
        proposals = Collections.unmodifiableList(new ArrayList<>(list));
        cheapestTicket = null;
    }

    public void setSearchCompletionTime(long searchCompletionTime) {
        this.searchCompletionTime = searchCompletionTime;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setSegments(List<ResultsSegment> segments) {
        this.segments = segments;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(List<SearchTag> tags) {
        this.tags = tags;
    }

    /**
     * Shallow copy: maps, segments, tags and the advert list are shared with data. Proposals get a
     * new unmodifiable list holding the same Proposal objects, so the copied cheapestTicket still
     * refers to an element of it.
     */
    public SearchData(SearchData data) {
        searchId = data.searchId;
        openJaw = data.openJaw;
        gatesInfo = data.gatesInfo;
        airlines = data.airlines;
        airports = data.airports;
        airlineRules = data.airlineRules;
        status = data.status;
        proposals = Collections.unmodifiableList(new ArrayList<>(data.proposals));
        currencies = data.currencies;
        segments = data.segments;
        flightInfo = data.flightInfo;
        minPrice = data.minPrice;
        cheapestTicket = data.cheapestTicket;
        advertOnlyProposals = data.advertOnlyProposals;
        isComplexSearch = data.isComplexSearch;
        metaInf = data.metaInf;
        searchCompletionTime = data.searchCompletionTime;
        tags = data.tags;
    }
}
