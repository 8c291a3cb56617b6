package ru.cyvatix.core.search.object;

import android.util.Pair;

import androidx.annotation.NonNull;

import cyvatix.common.util.MD5;
import cyvatix.flights.search.engine.model.tags.TicketTag;
import cyvatix.flights.search.layovers.Layover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.core.search.processing.ProposalHelperKt;
import ru.cyvatix.core.search.processing.offerselectionrule.MinPriceRule;
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule;

/**
 * Description: This class represents proposal data which is got from the Search API
 * Proposal is a ticket for the flight
 */

public class Proposal {

	@Expose
	@SerializedName("is_direct")
	private boolean isDirect;

	@Expose
	@SerializedName("max_stop_duration")
	private int maxStopDuration;

	@Expose
	@SerializedName("min_stop_duration")
	private int minStopDuration;

	@Expose
	@SerializedName("max_stops")
	private int maxStops;

	@Expose
	@SerializedName("segment")
	private List<ProposalSegment> segments;

	@Expose
	@SerializedName("segment_durations")
	private List<Integer> segmentDurations;

	@Expose
	@SerializedName("segments_airports")
	private List<List<String>> segmentsAirports;

	@Expose
	@SerializedName("segments_time")
	private List<List<Long>> segmentsTime;

	@Expose
	@SerializedName("xterms")
	private LinkedHashMap<String, LinkedHashMap<String, Offer>> pureOffers;

	@Expose
	@SerializedName("total_duration")
	private int totalDuration;

	@Expose
	@SerializedName("validating_carrier")
	private String validatingCarrier;

	@Expose
	@SerializedName("sign")
	private String sign;

	@Expose
	@SerializedName("flight_weight")
	private float weight;
	
	@Expose
	@SerializedName("segments_rating")
	private float rating;

	@Expose
	@SerializedName("is_charter")
	private boolean isCharter;

	@Expose
	@SerializedName("popularity")
	private double popularity;

	@Expose
	@SerializedName("tags")
	private ArrayList<TicketTag> tags;

	@Expose
	private Map<String, Integer> availableSeatsMap = new HashMap<>();

	/**
	 * Local state, not exposed to Gson serialization; filled by the setters and copied by the copy
	 * constructor.
	 */
	private boolean inFavorites = false;
	private boolean isTrusted = false;
	private Offer pureOffer;
	/**
	 * Rule used by setOffers, setPureOffers and getBaggageOffer; change it before those setters
	 * run, since they apply it once and keep the result.
	 */
	private transient OfferSelectionRule offerSelectionRule = MinPriceRule.INSTANCE;
	private Map<String, Flight> flightsMap;
	/**
	 * Transient and created here, so Gson never writes it, and it starts empty.
	 */
	private transient Map<Integer, Map<Pair<String, String>, Integer>> possibleFlightNumberInfo = new LinkedHashMap<Integer, Map<Pair<String, String>, Integer>>();

	private Offer mainOffer;
	private LinkedHashMap<String, LinkedHashMap<String, Offer>> offers;

	private String proposalHashFromMail;
	private String proposalHash;

	public Proposal() {
	}

	/**
	 * Code 1 accepts any airport; code 2 needs an exact match with the proposal's airport; any
	 * other code never fits.
	 */
	private boolean airportFits(String airport, int code, String originIata) {
		return (code == 2 && airport.equals(originIata)) || code == 1;
	}

	/**
	 * Keyed by flight id, so a flight id that repeats across segments keeps one entry and the
	 * later flight replaces the earlier. LinkedHashMap keeps the segment and flight order for
	 * getAllFlights.
	 */
	private void createFlightsMap() {
		flightsMap = new LinkedHashMap<>();
		for (ProposalSegment segment : segments) {
			for (Flight flight : segment.getFlights()) {
				flightsMap.put(flight.getFlightId(), flight);
			}
		}

	}

	private List<String> getFlightDirectionIds(List<Flight> flights) {
		// Built per call because SimpleDateFormat is not thread-safe. UTC is set so the local
		// departure timestamp is formatted as-is, with no device time zone shift.
		SimpleDateFormat dateFormat = new SimpleDateFormat("ddMM");
		TimeZone timeZoneUTC = TimeZone.getTimeZone("Etc/UTC");
		dateFormat.setTimeZone(timeZoneUTC);
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < flights.size(); ++i) {
			final String id = getFlightId(flights.get(i), dateFormat, timeZoneUTC);
			ids.add(id);
		}
		return ids;
	}

	/**
	 * Id is the day and month of local departure, then the operating carrier, then the flight
	 * number; for example, departing on 5 March gives "0503" followed by carrier and number.
	 */
	private String getFlightId(Flight flight, SimpleDateFormat dateFormat, TimeZone timeZoneUTC) {

		Calendar calendar = Calendar.getInstance(timeZoneUTC);
		// The timestamp is in seconds; multiply by 1000L before passing to setTimeInMillis.
		calendar.setTimeInMillis(flight.getLocalDepartureTimestamp() * 1000L);

		return new StringBuilder(dateFormat.format(calendar.getTime()))
				.append(flight.getOperatingCarrier())
				.append(flight.getNumber())
				.toString();
	}

	/**
	 * Takes the origin from airports index 0 and the destination from index 1; the list needs at
	 * least two entries.
	 */
	private boolean routeAirportsEquals(List<String> airports, Segment route) {

		return airportFits(route.getOrigin(), route.getOriginType(), airports.get(0))
				&& airportFits(route.getDestination(), route.getDestinationType(), airports.get(1));

	}

	public int getDurationInMinutes() {
		return totalDuration;
	}

	public float getWeight() {
		return weight;
	}

	/**
	 * @return All flights in proposal as a list
	 */
	@NonNull
	public List<Flight> getAllFlights() {
		// Built lazily on first access and then cached. After a later setSegments the cache is not
		// rebuilt.
		if (null == flightsMap) {
			createFlightsMap();
		}

		// Returns a fresh list, so callers may change it without touching the cached map.
		return new ArrayList<>(flightsMap.values());
	}

	/**
	 * @return All layovers
	 */
	@NonNull
	public List<Layover> getAllLayovers() {
		List<Layover> allLayovers = new ArrayList<>();
		for (ProposalSegment segment : getSegments()) {
			allLayovers.addAll(segment.getLayovers());
		}
		return allLayovers;
	}

	@NonNull
	public List<Offer> getAvailableOffers() {
		final ArrayList<Offer> offers = new ArrayList<>();
		// Flattens the gate-to-offer maps into one list, keeping gate order.
		for (LinkedHashMap<String, Offer> gateOffer : getOffers().values()) {
			offers.addAll(gateOffer.values());
		}
		return offers;
	}

	public Map<String, Integer> getAvailableSeatsMap() {
		return availableSeatsMap;
	}

	/**
	 * @return The default baggage offer
	 */
	public Offer getBaggageOffer() {
		// The rule is applied to the baggage offers on every call; the result is not cached.
		return offerSelectionRule.applyTo(ProposalHelperKt.extractBaggageOffers(getOffers()));
	}

	/**
	 * @return Maximal stop duration
	 */
	public int getMaxStopDuration() {
		return maxStopDuration;
	}

	/**
	 * @return Maximal number of stops
	 */
	public int getMaxStops() {
		return maxStops;
	}

	/**
	 * @return Minimal stop duration
	 */
	public int getMinStopDuration() {
		return minStopDuration;
	}

	/**
	 * @return Offer chosen by the offer selection rule
	 */
	public Offer getMainOffer() {
		return mainOffer;
	}

	/**
	 * @return All available offers; copied from pure offers on first access
	 */
	public LinkedHashMap<String, LinkedHashMap<String, Offer>> getOffers() {
		// Lazily copies the pure offers through setOffers, which also sets mainOffer. If
		// pureOffers is null, this passes null to setOffers.
		if (offers == null) {
			setOffers(getPureOffers());
		}

		return offers;
	}

	public double getPopularity() {
		return popularity;
	}

	/**
	 * @return Possible flight number info
	 */
	public Map<Integer, Map<Pair<String, String>, Integer>> getPossibleFlightNumberInfo() {
		return possibleFlightNumberInfo;
	}

	/**
	 * @return Flight price
	 */
	public long getPrice() {
		// Falls back to the pure price, which is 0 when there is no pure offer either.
		return mainOffer != null ? mainOffer.getUnifiedPrice().longValue() : getPurePrice();
	}

	/**
	 * Returns Proposal hash built from sorted flight ids.
	 */
	public String getProposalHashFromMail() {
		return proposalHashFromMail;
	}

	/**
	 * @return The pure offer
	 */
	public Offer getPureOffer() {
		return pureOffer;
	}

	/**
	 * @return All pure offers from single proposal, pure offers are offers with prices from engine.
	 */
	@NonNull
	public LinkedHashMap<String, LinkedHashMap<String, Offer>> getPureOffers() {
		return pureOffers;
	}

	public long getPurePrice() {
		return pureOffer != null ? pureOffer.getUnifiedPrice().longValue() : 0L;
	}

	public float getRating() {
		return rating;
	}

	public List<Integer> getSegmentDurations() {
		return segmentDurations;
	}

	public List<Flight> getSegmentFlights(int segment) {
		return segments.get(segment).getFlights();
	}

	public List<ProposalSegment> getSegments() {return segments;}

	public List<List<String>> getSegmentsAirports() {
		return segmentsAirports;
	}

	public List<List<Long>> getSegmentsTime() {
		return segmentsTime;
	}

	/**
	 * @return sign of the flight.
	 */
	public String getSign() {
		return sign;
	}

	@NonNull
	public ArrayList<TicketTag> getTags() {
		// Gson may leave this null; it is replaced with an empty list so the @NonNull promise
		// holds.
		if (tags == null) {
			tags = new ArrayList<>();
		}
		return tags;
	}

	public int getTotalDuration() {
		return totalDuration;
	}

	public String getValidatingCarrier() {
		return validatingCarrier;
	}

	@Override
	public int hashCode() {
		// Consistent with equals: both use sign alone.
		return sign != null ? sign.hashCode() : 0;
	}

	public boolean isCharter() {
		return isCharter;
	}

	/**
	 * a check does Route contains the same IATA airport codes.
	 *
	 * @param segmentsIata routeIata
	 * @return boolean contains or not
	 */
	public boolean isContainsIatas(List<Segment> segmentsIata) {
		List<List<String>> segmentsAirports = getSegmentsAirports();
		// Walks the proposal's segments by index; segmentsIata needs at least as many entries, and
		// extra entries are ignored.
		for (int i = 0; i < segmentsAirports.size(); ++i) {
			if (!routeAirportsEquals(segmentsAirports.get(i), segmentsIata.get(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs check does Proposal contains all needed data.
	 *
	 * @return true if proposal have segments and pure offers.
	 */
	public boolean isCorrect() {
		return !(segments == null || segments.size() == 0 || pureOffers == null || pureOffers.size() == 0);

	}

	/**
	 * Returns if Proposal has no transfers.
	 */
	public boolean isDirect() {
		return isDirect;
	}

	/**
	 * Returns Proposal is added to favorites or not.
	 */
	@Deprecated
	public boolean isInFavorites() {
		return inFavorites;
	}

	public boolean isTrusted() {
		return isTrusted;
	}

	public void setAvailableSeatsCount(String class_key, Integer seats_count) {
		availableSeatsMap.put(class_key, seats_count);
	}

	public void setCharter(boolean isCharter) {
		this.isCharter = isCharter;
	}

	/**
	 * Set favorites data
	 *
	 * @param inFavorites Proposal is in favorites or no
	 */
	@Deprecated
	public void setInFavorites(boolean inFavorites) {
		this.inFavorites = inFavorites;
	}

	/**
	 * Change Proposal isDirect value. Set true to make Proposal as "no transfers" or false to make it with transfers.
	 *
	 * @param isDirect boolean isDirect value
	 */
	public void setIsDirect(boolean isDirect) {
		this.isDirect = isDirect;
	}

	/**
	 * Set max stop duration
	 */
	public void setMaxStopDuration(int maxStopDuration) {
		this.maxStopDuration = maxStopDuration;
	}

	/**
	 * Set max stops to given integer value.
	 *
	 * @param maxStops integer maxStops
	 */
	public void setMaxStops(int maxStops) {
		this.maxStops = maxStops;
	}

	public void setOfferSelectionRule(OfferSelectionRule offerSelectionRule) {
		this.offerSelectionRule = offerSelectionRule;
	}

	/**
	 * Sets {@link Offer}
	 */
	public void setOffers(LinkedHashMap<String, LinkedHashMap<String, Offer>> offers1) {
		// The stored map is a deep copy, but the main offer is chosen from the caller's map, so
		// mainOffer may be an object the stored map does not hold.
		offers = ProposalHelperKt.deepOffersCopy(offers1);

		mainOffer = offerSelectionRule.applyTo(offers1);
	}

	public void setPopularity(double popularity) {
		this.popularity = popularity;
	}

	/**
	 * Sets {@link Offer} that represents pure price from engine
	 *
	 * @param pureOffers pure offers grouped by gate
	 */
	public void setPureOffers(LinkedHashMap<String, LinkedHashMap<String, Offer>> pureOffers) {
		this.pureOffers = pureOffers;

		// The pure offer is chosen with the rule that is current now; a later
		// setOfferSelectionRule does not recompute it.
		pureOffer = offerSelectionRule.applyTo(pureOffers);
	}

	/**
	 * Sets segment durations.
	 *
	 * @param segmentDurations List of segment durations in minutes
	 */
	public void setSegmentDurations(List<Integer> segmentDurations) {
		this.segmentDurations = segmentDurations;
	}

	/**
	 * Set segments data in Proposal.
	 *
	 * @param segments List of {@link ProposalSegment} data
	 */
	public void setSegments(List<ProposalSegment> segments) {
		this.segments = segments;
	}

	/**
	 * Set segments airport iata codes.
	 *
	 * @param segmentsAirports List of iata list
	 */
	public void setSegmentsAirports(List<List<String>> segmentsAirports) {
		this.segmentsAirports = segmentsAirports;
	}

	/**
	 * @param segmentsTime list of departure and arrival unix time of the searched flights
	 */
	public void setSegmentsTime(List<List<Long>> segmentsTime) {
		this.segmentsTime = segmentsTime;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTags(List<TicketTag> tags) {
		// Copies the list, so later changes to the caller's list do not show here. A null argument
		// throws.
		this.tags = new ArrayList<>(tags);
	}

	public void setTotalDuration(int totalDuration) {
		this.totalDuration = totalDuration;
	}

	public void setTrusted(boolean trusted) {
		isTrusted = trusted;
	}

	/**
	 * Copy route data from another Proposal
	 *
	 * @param proposal Proposal with new data
	 */
	public void setTrustedProposalData(Proposal proposal) {
		// Replaces only the route and flight data. Offers, tags, rating and seat counts stay as
		// they are, and the lists are shared, not copied.
		isDirect = proposal.isDirect;
		maxStopDuration = proposal.maxStopDuration;
		minStopDuration = proposal.minStopDuration;
		maxStops = proposal.maxStops;
		segments = proposal.segments;
		segmentDurations = proposal.segmentDurations;
		segmentsAirports = proposal.segmentsAirports;
		segmentsTime = proposal.segmentsTime;

		totalDuration = proposal.totalDuration;
		validatingCarrier = proposal.validatingCarrier;
		sign = proposal.sign;
		flightsMap = proposal.flightsMap;
		weight = proposal.weight;
	}

	public void setValidatingCarrier(String validatingCarrier) {
		this.validatingCarrier = validatingCarrier;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	/**
	 * Creates Proposal from another Proposal
	 *
	 * @param proposal Proposal to copy data
	 */
	public Proposal(Proposal proposal) {
		inFavorites = proposal.inFavorites;
		isDirect = proposal.isDirect;
		maxStopDuration = proposal.maxStopDuration;
		minStopDuration = proposal.minStopDuration;
		maxStops = proposal.maxStops;

		segments = proposal.segments;
		segmentDurations = proposal.segmentDurations;
		segmentsAirports = proposal.segmentsAirports;
		segmentsTime = proposal.segmentsTime;

		if (proposal.pureOffers != null) {
			pureOffers = new LinkedHashMap<>(proposal.pureOffers);
		}
		totalDuration = proposal.totalDuration;
		validatingCarrier = proposal.validatingCarrier;
		sign = proposal.sign;
		pureOffer = proposal.pureOffer;

		offerSelectionRule = proposal.offerSelectionRule;

		flightsMap = proposal.flightsMap;
		mainOffer = proposal.mainOffer;
		offers = proposal.offers;
		weight = proposal.weight;
		rating = proposal.rating;
		proposalHashFromMail = proposal.proposalHashFromMail;
		availableSeatsMap = proposal.availableSeatsMap;
		isCharter = proposal.isCharter;
		tags = proposal.tags;
		isTrusted = proposal.isTrusted;
		popularity = proposal.popularity;
	}

	public void createSignFromEmail() {
		List<String> flightDirectionIds = new LinkedList<>();
		for (int i = 0; i < getSegments().size(); ++i) {
			flightDirectionIds.addAll(getFlightDirectionIds(getSegmentFlights(i)));
		}
		// Sorting makes the result independent of segment and flight order, so the same flights
		// always give the same string.
		Collections.sort(flightDirectionIds);
		final StringBuilder builder = new StringBuilder();

		for (String id : flightDirectionIds) {
			builder.append(id);
		}
		proposalHashFromMail = builder.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		Proposal proposal = (Proposal) o;

		return sign != null ? sign.equals(proposal.sign) : proposal.sign == null;
	}

	public String generateId(Passengers passengers) {
		// Computed once and cached. Later calls return the first hash even if they pass different
		// passengers or segments have changed.
		if (proposalHash == null) {
			StringBuilder builder = new StringBuilder();

			List<Flight> flights = getAllFlights();

			// Throws if the proposal has no flights.
			builder.append(flights.get(0).getOperatingCarrier());
			builder.append(passengers.getAdults());
			builder.append(passengers.getChildren());
			builder.append(passengers.getInfants());

			for (Flight f : flights) {
				builder.append(f.getOperatingCarrier());
				builder.append(f.getNumber());
				builder.append(f.getLocalArrivalTimestamp());
				builder.append(f.getLocalDepartureTimestamp());
			}

			// Adds the operating carrier of the last flight in the first segment.
			builder.append(segments.get(0).getFlights().get(segments.get(0).getFlights().size() - 1).getOperatingCarrier());
			proposalHash = MD5.hash(builder.toString());
		}
		return proposalHash;
	}
}
