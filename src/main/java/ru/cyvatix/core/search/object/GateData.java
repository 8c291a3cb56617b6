/*
 * Describes one gate that Gson reads from JSON: flags, a label, payment methods, airline codes and
 * a productivity value, with getters and setters. Identity rests on id alone, because equals and
 * hashCode use only that field. The id carries no @Expose, so a Gson instance set to require
 * @Expose leaves it for setId to fill. The copy constructor duplicates only part of the state.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GateData {

    /**
     * These are the values that getTopPlacementType is documented to return; the class itself
     * never compares against them.
     */
    public static final String TOP_PLACEMENT_TYPE_MIXED = "mixed";
    public static final String TOP_PLACEMENT_TYPE_ONLY = "only";
    @Expose
    @SerializedName("mobile_version")
    private boolean mobileVersion = false;

    private String id;

    @Expose
    private String label;

    @Expose
    @SerializedName("payment_methods")
    private List<String> paymentMethods;

    @Expose
    @SerializedName("is_trusted")
    private boolean isTrusted = false;

    @Expose
    private boolean hidden = false;

    @Expose
    @SerializedName("is_airline")
    private boolean isAirline = false;

    @Expose
    private String assisted;

    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative one, so this default
     * lies just above zero and compares greater than 0.
     */
    @Expose
    private double productivity = Double.MIN_VALUE;

    @Expose
    @SerializedName("raise_productivity_airlines")
    @Nullable
    private List<String> raiseProductivityAirlines;

    @Expose
    @SerializedName("top_placement_type")
    private String topPlacementType;
    /**
     * IATA codes of gate airlines.
     */
    @Expose
    @SerializedName("airline_iatas")
    private List<String> airlineIatas;

    @Nullable
    public List<String> getAirlineIatas() {
        return airlineIatas;
    }

    public void setAirlineIatas(@Nullable List<String> airlineIatas) {
        this.airlineIatas = airlineIatas;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    public String getLabel() {
        // Turns a missing label into an empty string, so callers can use the result without a null
        // check.
        return label != null ? label : "";
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Boxes the primitive, so the result is never null. setMobileVersion unboxes its argument and
     * throws NullPointerException on null.
     */
    public Boolean hasMobileVersion() {
        return mobileVersion;
    }

    public void setMobileVersion(Boolean mobileVersion) {
        this.mobileVersion = mobileVersion;
    }

    public boolean isAssisted() {
        // True only when the assisted text is non-null and non-empty; both null and "" give false.
        return !getAssistedString().isEmpty();
    }

    @NonNull
    public String getAssistedString() {
        return assisted == null ? "" : assisted;
    }

    public void setAssistedString(String assisted) {
        this.assisted = assisted;
    }

    public List<String> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<String> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @Override
    public boolean equals(Object gateData) {
        // Compares by id only. Non-GateData arguments are never equal; two null ids are equal.
        if (!(gateData instanceof GateData)) return false;
        String otherId = ((GateData) gateData).getId();
        return id != null ? id.equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        // Uses only id, in line with equals, and a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isTrusted() {
        return isTrusted;
    }

    public double getProductivity() {
        return productivity;
    }

    public void setProductivity(double productivity) {
        this.productivity = productivity;
    }

    @Nullable
    public List<String> getRaiseProductivityAirlines() {
        return raiseProductivityAirlines;
    }

    public void setRaiseProductivityAirlines(@Nullable List<String> raiseProductivityAirlines) {
        this.raiseProductivityAirlines = raiseProductivityAirlines;
    }

    public boolean isAirline() {
        return isAirline;
    }

    public void setAirline(boolean airline) {
        isAirline = airline;
    }

    /**
     * Copy constructor.
     *
     * @param gateData object to be copied from.
     */
    public GateData(GateData gateData) {
        // Copies only id, label and mobileVersion. Every other field keeps its declared default:
        // hidden and isTrusted stay false, productivity stays Double.MIN_VALUE, and the other
        // lists stay null. Because equals uses id, the copy equals its source. A null argument
        // throws NullPointerException.
        id = gateData.id;
        label = gateData.label;
        mobileVersion = gateData.mobileVersion;

        if (gateData.paymentMethods != null) {
            // Copies into a new ArrayList, so adding to or removing from either list later does
            // not affect the other; a null list stays null.
            paymentMethods = new ArrayList<>(gateData.paymentMethods);
        }
    }

    public GateData() {
    }

    /**
     * Top placement type ("mixed" or "only").
     *
     * @return String with top placement type or null.
     */
    @Nullable
    public String getTopPlacementType() {
        return topPlacementType;
    }

    public void setTopPlacementType(@Nullable String topPlacementType) {
        this.topPlacementType = topPlacementType;
    }
}
