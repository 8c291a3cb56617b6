/*
 * One leg of a proposal, read from JSON: its flights under "flight" and its transfers under
 * "transfers". Layovers are attached separately and are not part of serialization. Equality and
 * hashing depend only on the flight list. getDuration sums flight time plus delay across the leg.
 */
package ru.cyvatix.core.search.object;

import cyvatix.flights.search.layovers.Layover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of the segment object for the Proposal.
 */
public class ProposalSegment {

    @Expose
    @SerializedName("flight")
    private List<Flight> flights;

    @Expose
    @SerializedName("transfers")
    private List<StopoverDTO> stopoverDTOS;

    /**
     * Transient, so it is never written to JSON. It stays an empty, unmodifiable list until
     * setLayovers supplies one, so getLayovers never returns null unless null is set.
     */
    private transient List<Layover> layovers = Collections.emptyList();

    public List<Flight> getFlights() {
        return flights;
    }

    public void setFlights(List<Flight> flights) {
        this.flights = flights;
    }

    public List<Layover> getLayovers() {
        return layovers;
    }

    public void setLayovers(List<Layover> layovers) {
        this.layovers = layovers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProposalSegment that = (ProposalSegment) o;

        // Transfers and layovers are ignored here, so two segments with the same flights are equal
        // even if their stopovers differ.
        return flights != null ? flights.equals(that.flights) : that.flights == null;
    }

    @Override
    public int hashCode() {
        return flights != null ? flights.hashCode() : 0;
    }

    public int getDuration() {
        // Adds each flight's duration and its delay. Example: flights of 120+0 and 90+15 give 225.
        // Throws if flights was never set.
        int duration = 0;
        for (Flight flight : flights) {
            duration += flight.getDuration().intValue() + flight.getDelay();
        }
        return duration;
    }

    public List<StopoverDTO> getStopoverDTOs() {
        // Replaces a missing "transfers" value with an empty, unmodifiable list, so callers can
        // iterate safely but cannot add to it.
        if (stopoverDTOS == null) {
            stopoverDTOS = Collections.emptyList();
        }
        return stopoverDTOS;
    }

    public void setStopoverDTOs(List<StopoverDTO> stopoverDTOS) {
        this.stopoverDTOS = stopoverDTOS;
    }
}
