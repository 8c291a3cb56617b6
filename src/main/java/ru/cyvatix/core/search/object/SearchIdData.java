/*
 * Holds the response to a search-id request: the search id, its segments, airline rules, currency
 * rates, tags, the open-jaw flag and the user IP. Gson reads these from JSON, using the
 * @SerializedName keys where they differ from the field names. The class only stores values and
 * keeps no derived state.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.flights.search.engine.model.tags.SearchTag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class contains response data for search ID requests.
 */

public class SearchIdData {

    /**
     * Mapping of airline codes and their rules.
     */
    @Expose
    @SerializedName("airline_rules")
    private Map<String, AirlineRules> airlineRules;

    /**
     * Dynamic mapping of currency changes in searches.
     */
    @Expose
    @SerializedName("currency_rates")
    private Map<String, Double> currencyRates;
    /**
     * Search ID.
     */
    @Expose
    @SerializedName("search_id")
    private String searchId;
    /**
     * Search segments.
     */
    @Expose
    private List<ResultsSegment> segments;

    /**
     * Tags which describe search context.
     */
    @Expose
    private List<SearchTag> tags;

    /**
     * A key missing from the JSON leaves this false, the primitive default.
     */
    @Expose
    @SerializedName("open_jaw")
    private boolean openJaw;

    @Expose
    @SerializedName("user_ip")
    private String userIp;

    public Map<String, AirlineRules> getAirlineRules() {
        return airlineRules;
    }

    public Map<String, Double> getCurrencyRates() {
        return currencyRates;
    }

    public String getSearchId() {
        return searchId;
    }

    public List<ResultsSegment> getSegments() {
        return segments;
    }

    @NonNull
    public List<SearchTag> getTags() {
        // Unlike SearchData.getTags, a null field is not replaced: a fresh empty list is returned
        // on each call, and anything added to it is lost.
        return tags == null ? new ArrayList<>() : tags;
    }

    public String getUserIp() {
        return userIp;
    }

    public boolean isOpenJaw() {
        return openJaw;
    }

    public void setAirlineRules(Map<String, AirlineRules> airlineRules) {
        this.airlineRules = airlineRules;
    }

    public void setCurrencyRates(Map<String, Double> currencyRates) {
        this.currencyRates = currencyRates;
    }

    public void setOpenJaw(boolean openJaw) {
        this.openJaw = openJaw;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    /**
     * Stores the caller's list itself without copying it.
     */
    public void setSegments(List<ResultsSegment> segments) {
        this.segments = segments;
    }

    /**
     * Null is accepted and is read back as an empty list by getTags.
     */
    public void setTags(@Nullable List<SearchTag> tags) {
        this.tags = tags;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }
}
