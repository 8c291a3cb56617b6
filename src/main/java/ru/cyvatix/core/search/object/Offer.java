/*
 * Holds one price offer that Gson reads from JSON: currency, raw and unified price, a numeric url
 * value, nested per-flight handbag and baggage lists, baggage info and a multiplier. Getters box
 * the primitive fields. getMinBaggageInfo reaches into the nested ProposalBaggageInfo.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer {

    @Expose
    private String currency;

    @Expose
    private double price;

    @Expose
    @SerializedName("unified_price")
    private long unifiedPrice;

    @Expose
    private long url;

    @Expose
    @SerializedName("flights_handbags")
    private List<List<String>> flightsHandbags;

    @Expose
    private ProposalBaggageInfo baggageInfo;

    @Expose
    @SerializedName("flights_baggage")
    private List<List<String>> flightBaggage;

    /**
     * Gson creates objects through the no-argument constructor when one exists, so this default of
     * 1 holds when the JSON omits the key.
     */
    @Expose
    private double multiplier = 1d;

    private boolean fake;

    public Double getPrice() {
        return price;
    }

    public Long getUrl() {
        return url;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getUnifiedPrice() {
        return unifiedPrice;
    }

    public void setFlightsHandbags(List<List<String>> flightsHandbags) {
        this.flightsHandbags = flightsHandbags;
    }

    public List<List<String>> getFlightsHandbags() {
        return flightsHandbags;
    }

    public List<List<String>> getFlightBaggage() {
        return flightBaggage;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public double getMultiplier() {
        return multiplier;
    }

    /**
     * Unboxes its argument, as setUrl and setUnifiedPrice also do, so null throws
     * NullPointerException.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setUrl(Long url) {
        this.url = url;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setUnifiedPrice(Long unifiedPrice) {
        this.unifiedPrice = unifiedPrice;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }

    public boolean isFake() {
        return fake;
    }

    public ProposalBaggageInfo getBaggageInfo() {
        return baggageInfo;
    }

    public void setBaggageInfo(ProposalBaggageInfo baggageInfo) {
        this.baggageInfo = baggageInfo;
    }

    @Nullable
    public BaggageInfo getMinBaggageInfo() {
        // Returns null when no baggage info has been set. Otherwise it delegates to
        // ProposalBaggageInfo.getBaggageInfo and returns that result as is.
        if (this.baggageInfo == null) {
            return null;
        }
        return this.baggageInfo.getBaggageInfo();
    }
}
