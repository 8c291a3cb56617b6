/*
 * Gson model of an airline's baggage and hand-luggage rules, stored as text plus a relative flag.
 * Two helpers report whether each text is present.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;

public class AirlineRules {

    @Expose
    private String baggage;
    @Expose
    private String handbags;
    @Expose
    private boolean relative;


    public AirlineRules() {
    }

    public String getBaggage() {
        return baggage;
    }

    public String getHandbags() {
        return handbags;
    }

    /**
     * Null and the empty string both count as no information.
     */
    public boolean hasBaggageInfo() {
        return baggage != null && !baggage.isEmpty();
    }

    public boolean hasHandbagsInfo() {
        return handbags != null && !handbags.isEmpty();
    }

    public boolean isRelative() {
        return relative;
    }

    public void setBaggage(final String baggage) {
        this.baggage = baggage;
    }

    public void setHandbags(final String handbags) {
        this.handbags = handbags;
    }

    public void setRelative(final boolean relative) {
        this.relative = relative;
    }


    /**
     * relative is a boxed Boolean that is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public AirlineRules(final String baggage, final String handbags, final Boolean relative) {
        this.baggage = baggage;
        this.handbags = handbags;
        this.relative = relative;
    }
}
