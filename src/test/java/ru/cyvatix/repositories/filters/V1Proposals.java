/*
 * Builds v1 search fixtures. Flights are parsed by Gson from JSON in the server's field names,
 * then wrapped into segments and into proposals whose offers map a gate id to a single offer.
 * headFilter and openJawHeadFilter assemble the two head filters with fixed collaborators: gates
 * 101 and 102, region RU, layover checkers wired from fresh instances, and a restrictions lookup
 * that finds nothing. Every factory call builds new objects.
 */
package ru.cyvatix.repositories.filters;

import com.google.gson.Gson;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker;
import cyvatix.flights.search.layovers.checkers.LongLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker;
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker;
import cyvatix.flights.search.travelrestrictions.distribution.CountTicketsRestrictionsDistributionUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCase;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.ProposalBaggageInfo;
import ru.cyvatix.core.search.object.ProposalSegment;
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawHeadFilter;
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchHeadFilter;

/** Proposals of the v1 search (as its server gives them) and their simple head filter. */
public final class V1Proposals {

    /**
     * One parser is shared by every factory, since a Gson instance carries no per-call state.
     */
    private static final Gson GSON = new Gson();

    private V1Proposals() {
    }

    /** A flight of [carrier] from [from] to [to] leaving at [departure] (local) for [minutes]. */
    public static Flight flight(String from, String to, String carrier, String departure, int minutes) {
        // The departure is a wall-clock time with no zone.
        LocalDateTime leaves = LocalDateTime.parse(departure);
        // Both local timestamps are that wall-clock time read as if it were UTC, in epoch seconds,
        // and the arrival is the departure plus the duration. The marketing and operating carriers
        // are the same, and the flight number is always "100".
        String json = "{\"departure\":\"" + from + "\",\"arrival\":\"" + to + "\",\"marketing_carrier\":\"" + carrier
                + "\",\"operating_carrier\":\"" + carrier + "\",\"number\":\"100\",\"duration\":" + minutes
                + ",\"local_departure_timestamp\":" + leaves.toEpochSecond(ZoneOffset.UTC)
                + ",\"local_arrival_timestamp\":" + leaves.plusMinutes(minutes).toEpochSecond(ZoneOffset.UTC) + "}";
        // Parsing instead of calling setters fills the fields through Flight's JSON mapping.
        return GSON.fromJson(json, Flight.class);
    }

    public static ProposalSegment segment(Flight... flights) {
        ProposalSegment segment = new ProposalSegment();
        // Arrays.asList gives a fixed-size list backed by the varargs array, in the given order.
        segment.setFlights(Arrays.asList(flights));
        return segment;
    }

    /** A proposal sold by the gate "101" at [price] with no baggage info. */
    public static Proposal proposal(String sign, long price, ProposalSegment... segments) {
        // The baggage code is null, so the offer carries no baggage info at all.
        return proposal(sign, offers(gateOffer("101", price, null)), segments);
    }

    public static Proposal proposal(String sign, LinkedHashMap<String, LinkedHashMap<String, Offer>> offers,
                                     ProposalSegment... segments) {
        Proposal proposal = new Proposal();
        proposal.setSign(sign);
        proposal.setSegments(Arrays.asList(segments));
        proposal.setPureOffers(offers);
        return proposal;
    }

    /** One gate's offer at [price]; [bagsType] is the server's baggage code ("1" not included, "2" included). */
    public static Map.Entry<String, Offer> gateOffer(String gate, long price, String bagsType) {
        Offer offer = new Offer();
        offer.setUnifiedPrice(price);
        if (bagsType != null) {
            // Baggage also goes through JSON, so only bagsType is set and the other BaggageInfo
            // fields keep what Gson leaves for absent fields.
            BaggageInfo info = GSON.fromJson("{\"bagsType\":\"" + bagsType + "\"}", BaggageInfo.class);
            offer.setBaggageInfo(new ProposalBaggageInfo(info, Collections.emptyList()));
        }
        return new java.util.AbstractMap.SimpleEntry<>(gate, offer);
    }

    @SafeVarargs
    public static LinkedHashMap<String, LinkedHashMap<String, Offer>> offers(Map.Entry<String, Offer>... gateOffers) {
        LinkedHashMap<String, LinkedHashMap<String, Offer>> offers = new LinkedHashMap<>();
        for (Map.Entry<String, Offer> entry : gateOffers) {
            // Each gate gets a one-entry inner map under key "0". A gate id given twice keeps only
            // its later offer, and the outer map keeps the argument order.
            LinkedHashMap<String, Offer> gate = new LinkedHashMap<>();
            gate.put("0", entry.getValue());
            offers.put(entry.getKey(), gate);
        }
        return offers;
    }

    public static AirlineData airline(String name) {
        AirlineData airline = new AirlineData();
        airline.setName(name);
        return airline;
    }

    public static GateData gate(String id) {
        GateData gate = new GateData();
        gate.setId(id);
        gate.setLabel("Agency " + id);
        return gate;
    }

    /** The simple search's head filter over [proposals] with the search's [presets]. */
    public static SimpleSearchHeadFilter headFilter(List<Proposal> proposals, Map<String, AirlineData> airlines,
                                                    Map<String, String> presets) {
        VisaRequiredLayoverChecker visa = new VisaRequiredLayoverChecker();
        // The same visa checker instance is passed directly and inside the sightseeing checker.
        // The region "RU" is given both as a plain string and through RuLocale.
        return new SimpleSearchHeadFilter(proposals, gates(), new ArrayList<>(), presets, new LinkedHashMap<>(),
                new LinkedHashMap<>(), airlines, null, new LinkedHashMap<>(), false, visa, sightseeing(visa), new RuLocale(),
                "RU", false, restrictions(), new DetectIfTicketUncertainUseCase(), new DetectIfTicketUnreliableUseCase());
    }

    /** The open-jaw search's head filter over [proposals]. */
    public static OpenJawHeadFilter openJawHeadFilter(List<Proposal> proposals) {
        VisaRequiredLayoverChecker visa = new VisaRequiredLayoverChecker();
        // Unlike headFilter, it takes no airlines or presets; every map argument is empty.
        return new OpenJawHeadFilter(proposals, gates(), new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>(),
                new LinkedHashMap<>(), new LinkedHashMap<>(), false, visa, sightseeing(visa), "RU", new RuLocale(),
                restrictions(), new DetectIfTicketUncertainUseCase(), new DetectIfTicketUnreliableUseCase());
    }

    private static SightseeingLayoverChecker sightseeing(VisaRequiredLayoverChecker visa) {
        // airportChange and overnight are each shared by the inconvenient checker and the
        // sightseeing checker, as visa is.
        AirportChangeLayoverChecker airportChange = new AirportChangeLayoverChecker();
        OvernightLayoverChecker overnight = new OvernightLayoverChecker();
        return new SightseeingLayoverChecker(airportChange,
                new InconvenientLayoverChecker(airportChange, new LongLayoverChecker(), overnight, new ShortLayoverChecker(), visa),
                overnight, visa);
    }

    private static Map<String, GateData> gates() {
        // These are the same two gate ids the tests' offers use; LinkedHashMap keeps 101 before
        // 102.
        Map<String, GateData> gates = new LinkedHashMap<>();
        gates.put("101", gate("101"));
        gates.put("102", gate("102"));
        return gates;
    }

    private static ExtractTicketsRestrictionsDistributionUseCase restrictions() {
        // The per-sign lookup returns an empty list for every sign, so no ticket has restriction
        // data.
        return new ExtractTicketsRestrictionsDistributionUseCase(sign -> java.util.Collections.emptyList(),
                new CountTicketsRestrictionsDistributionUseCase(new DetectIfTicketUncertainUseCase(), new DetectIfTicketUnreliableUseCase()));
    }

    /**
     * A fixed locale of region RU and language ru. Setting a region does nothing, so the region
     * never changes.
     */
    private static final class RuLocale implements LocaleRepository {
        @Override
        public String getCurrentRegion() {
            return "RU";
        }

        @Override
        public String getCurrentLanguage() {
            return "ru";
        }

        @Override
        public void setCurrentRegion(String region) {
        }
    }
}
