/*
 * Streams a JSON array of search result chunks and turns each chunk object into a SearchData.
 * parseSearchData sends each top-level key to a section parser. Each section parser reads with the
 * shared Gson instance and wraps any failure in a ParseException carrying a code for that section;
 * unknown keys are skipped. Proposals are kept only if they pass isCorrect, then their offers are
 * sorted and deduplicated per route and their seat counts and flight number tables are filled in.
 * After each chunk the running count of rejected proposals goes to a static listener, and layovers
 * are composed over the finished data.
 */
package ru.cyvatix.core.search.parsing;

import android.util.Pair;

import androidx.annotation.Nullable;

import cyvatix.flights.search.engine.model.tags.SearchTag;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.debug.MetaInf;
import ru.cyvatix.core.http.exception.ParseException;
import ru.cyvatix.core.search.LayoverComposer;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.AirportData;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.FlightInfo;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;

@SuppressWarnings("ALL")
public class SearchDataParser extends BaseSearchParser {

	/**
	 * One composer per parser instance, run over every chunk at the end of parseSearchData.
	 */
	private final LayoverComposer layoverComposer = new LayoverComposer();

	private static final String STATUS = "status";
	private static final String SEARCH_ID = "search_id";
	private static final String CHUNK_ID = "chunk_id";
	private static final String META = "meta";
	private static final String PROPOSALS = "proposals";
	private static final String AIRLINES = "airlines";
	private static final String AIRPORTS = "airports";
	private static final String GATES_INFO = "gates_info";
	private static final String FLIGHT_INFO = "flight_info";
	private static final String TAGS = "tags";
	private static final String OPEN_JAW = "open_jaw";

	/**
	 * Never reset, so it adds up across all chunks and streams handled by this instance, and every
	 * report carries the running total.
	 */
	private int incorrectProposalsCount;

	/**
	 * Fills the inherited gson field that every section parser reads through.
	 */
	public SearchDataParser(Gson gson) {
		this.gson = gson;
	}

	@Nullable
	private Integer getAvailableSeatsCount(Proposal proposal) {
		Integer seats = Integer.MAX_VALUE;
		List<Flight> flights = proposal.getAllFlights();

		for (Flight flight : flights) {
			Integer availableSeatsCount = parseAvailableSeatsCount(flight);
			if (availableSeatsCount == null) {
				return null;
			}
			seats = Math.min(seats, availableSeatsCount);
		}

		return seats;
	}

	private String getFixedOfferKey(Offer offer) {
		// The URL string is the key that sortAndFixOffers deduplicates on.
		return offer.getUrl().toString();
	}

	/**
	 * Null keys and values that Gson reads as null are skipped; any failure, including bad
	 * structure, becomes ParseException 1003 carrying the original message.
	 */
	private Map<String, AirlineData> parseAirlines(JsonReader reader) throws ParseException {
		try {
			Map<String, AirlineData> airlineDatas = new HashMap<>();
			reader.beginObject();
			while (reader.hasNext()) {
				String code = reader.nextName();
				if (code == null) {
					reader.skipValue();
				} else {
					AirlineData airlineData = gson.fromJson(reader, AirlineData.class);
					if (airlineData != null) {
						airlineDatas.put(code, airlineData);
					}
				}
			}
			reader.endObject();
			return airlineDatas;
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1003);
		}
	}

	private Map<String, AirportData> parseAirports(JsonReader reader) throws ParseException {
		try {
			Map<String, AirportData> airportDatas = new HashMap<>();
			reader.beginObject();
			while (reader.hasNext()) {
				String code = reader.nextName();
				// Only three-character codes are kept; any other key is skipped together with its
				// value.
				if (code == null || code.length() != 3) {
					reader.skipValue();
				} else {
					AirportData airportData = gson.fromJson(reader, AirportData.class);
					if (airportData != null) {
						airportDatas.put(code, airportData);
					}
				}
			}
			reader.endObject();
			return airportDatas;
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1004);
		}
	}

	@Nullable
	private Integer parseAvailableSeatsCount(Flight flight) {
		try {
			return Integer.parseInt(flight.getSeats());
		} catch (Exception e) {
			return null;
		}
	}

	private String parseChunkId(JsonReader reader) throws ParseException {
		try {
			return gson.fromJson(reader, String.class);
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1000);
		}
	}

	private Map<String, FlightInfo> parseFlightInfo(JsonReader reader) throws ParseException {
		try {
			Map<String, FlightInfo> flightInfo = new HashMap<>();
			reader.beginObject();
			while (reader.hasNext()) {
				String key = reader.nextName();
				if (key == null) {
					reader.skipValue();
				} else {
					FlightInfo flightInfoObj = gson.fromJson(reader, FlightInfo.class);
					if (flightInfoObj != null) {
						flightInfo.put(key, flightInfoObj);
					}
				}
			}
			reader.endObject();
			return flightInfo;
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1018);
		}
	}

	private Map<String, GateData> parseGatesInfo(JsonReader reader) throws ParseException {
		try {
			Map<String, GateData> gateDatas = new HashMap<>();
			reader.beginObject();
			while (reader.hasNext()) {
				String code = reader.nextName();
				if (code == null) {
					reader.skipValue();
				} else {
					GateData gateData = gson.fromJson(reader, GateData.class);
					// Gates with an empty label are dropped, and the map key becomes the gate id;
					// a null label throws, which fails the whole section as ParseException 1005.
					if (gateData != null && gateData.getLabel().length() != 0) {
						gateData.setId(code);
						gateDatas.put(code, gateData);
					}
				}
			}
			reader.endObject();
			return gateDatas;
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1005);
		}
	}

	private MetaInf parseMetaInf(JsonReader reader) throws ParseException {
		try {
			return gson.fromJson(reader, MetaInf.class);
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1013);
		}
	}

	private Boolean parseOpenJaw(JsonReader reader) throws ParseException {
		try {
			return gson.fromJson(reader, Boolean.class);
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1009);
		}
	}

	/**
	 * The outer catch turns any failure into ParseException 1002 for the whole section; only a
	 * JsonSyntaxException inside a single proposal is handled locally.
	 */
	private List<Proposal> parseProposals(JsonReader reader) throws ParseException {
		try {
			List<Proposal> proposals = new ArrayList<>();
			reader.beginArray();
			while (reader.hasNext()) {
				try {
					Proposal proposal = gson.fromJson(reader, Proposal.class);
					if (proposal != null && proposal.isCorrect()) {
						proposals.add(proposal);
						Map<String, LinkedHashMap<String, Offer>> pureOffers = proposal.getPureOffers();

						// Empty routes are dropped through the iterator so the key set can be changed while walking it
						for (Iterator<String> routeIterator = pureOffers.keySet().iterator(); routeIterator.hasNext(); ) {
							String routeId = routeIterator.next();
							LinkedHashMap<String, Offer> offers = pureOffers.get(routeId);
							if (offers != null && !offers.isEmpty()) {
								pureOffers.put(routeId, sortAndFixOffers(offers));
							} else {
								routeIterator.remove();
							}
						}
						// At least one non-empty route must remain; if none does, next() throws
						// NoSuchElementException and the whole proposals section fails with 1002.
						String firstRoute = pureOffers.keySet().iterator().next();

						// The seat count is stored only for the first remaining route, and only
						// when every flight has a numeric seat value.
						Integer availableSeatsCount = getAvailableSeatsCount(proposal);
						if (availableSeatsCount != null) {
							proposal.setAvailableSeatsCount(firstRoute, availableSeatsCount);
						}

						List<Flight> allFlights = proposal.getAllFlights();
						// Each flight index gets a one-entry table from its carrier and number to
						// 1.
						for (int i = 0; i < allFlights.size(); i++) {
							Flight flight = allFlights.get(i);
							Map<Pair<String, String>, Integer> possibleNumbers = new HashMap<>();
							possibleNumbers.put(new Pair<>(flight.getOperatingCarrier(), flight.getNumber()), 1);

							proposal.getPossibleFlightNumberInfo().put(i, possibleNumbers);
						}

					} else {
						// Null or incorrect proposals are dropped and counted, and the count goes
						// to the listener later.
						incorrectProposalsCount++;
					}
				} catch (JsonSyntaxException e) {
					// After a malformed proposal the reader skips its next value and the loop goes
					// on with the remaining ones.
					reader.skipValue();
				}
			}

			reader.endArray();
			return proposals;
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1002);
		}
	}

	/**
	 * Reads exactly one chunk object; the keys may come in any order.
	 */
	private SearchData parseSearchData(JsonReader reader) throws IOException {
		SearchData searchData = new SearchData();
		reader.beginObject();

		while (reader.hasNext()) {
			switch (reader.nextName()) {
				case SEARCH_ID: {
					String searchId = parseSearchId(reader);
					searchData.setSearchId(searchId);
					break;
				}
				case CHUNK_ID: {
					String chunkId = parseChunkId(reader);
					searchData.setChunkId(chunkId);
					break;
				}
				case STATUS: {
					String status = parseStatus(reader);
					searchData.setStatus(status);
					break;
				}
				case OPEN_JAW: {
					Boolean openJaw = parseOpenJaw(reader);
					searchData.setOpenJaw(openJaw);
					break;
				}
				case PROPOSALS: {
					List<Proposal> proposals = parseProposals(reader);
					searchData.setProposals(proposals);
					break;
				}
				case AIRLINES: {
					Map<String, AirlineData> airlineDatas = parseAirlines(reader);
					searchData.setAirlines(airlineDatas);
					break;
				}
				case AIRPORTS: {
					Map<String, AirportData> airportData = parseAirports(reader);
					searchData.setAirports(airportData);
					break;
				}
				case GATES_INFO: {
					Map<String, GateData> gateDatas = parseGatesInfo(reader);
					searchData.setGatesInfo(gateDatas);
					break;
				}
				case META: {
					MetaInf metaInf = parseMetaInf(reader);
					searchData.setMetaInf(metaInf);
					break;
				}
				case FLIGHT_INFO: {
					Map<String, FlightInfo> flightInfo = parseFlightInfo(reader);
					searchData.setFlightInfo(flightInfo);
					break;
				}
				case TAGS: {
					List<SearchTag> tags = parseTags(reader);
					searchData.setTags(tags);
					break;
				}
				default: {
					// Skipping the whole value keeps the reader lined up on the next name.
					reader.skipValue();
				}
			}
		}

		reader.endObject();
		// The listener is static and shared by all parser instances; it hears once per chunk,
		// after all of that chunk's keys are read.
		if (incorrectProposalListener != null) {
			incorrectProposalListener.onIncorrectProposalCountUpdated(searchData.getSearchId(), incorrectProposalsCount);
		}
		// Runs after every key has been read, so the composer sees all sections whatever order
		// they arrived in.
		layoverComposer.compose(searchData);
		return searchData;
	}

	private String parseStatus(JsonReader reader) throws ParseException {
		try {
			return gson.fromJson(reader, String.class);
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1008);
		}
	}

	private List<SearchTag> parseTags(JsonReader reader) throws ParseException {
		try {
			// The anonymous TypeToken keeps the element type of the list, which Gson needs to
			// build SearchTag objects.
			return gson.fromJson(reader,
					new TypeToken<List<SearchTag>>() {
					}.getType()
			);
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1019);
		}
	}

	private static IncorrectProposalListener incorrectProposalListener;

	public static void setIncorrectProposalListener(IncorrectProposalListener listener) {
		SearchDataParser.incorrectProposalListener = listener;
	}

	/**
	 * Offers are ordered by ascending unified price and re-keyed by URL. Offers that share a URL
	 * collapse into one entry, which keeps the first, cheapest offer and its position.
	 */
	private LinkedHashMap<String, Offer> sortAndFixOffers(Map<String, Offer> offers) {
		List<Map.Entry<String, Offer>> list = new LinkedList<>(offers.entrySet());
		// Collections.sort is stable, so offers with equal price keep their map order, and that
		// order decides which one survives a URL clash.
		Collections.sort(list, new Comparator<Map.Entry<String, Offer>>() {
			@Override
			public int compare(Map.Entry<String, Offer> o1, Map.Entry<String, Offer> o2) {
				return o1.getValue().getUnifiedPrice().compareTo(o2.getValue().getUnifiedPrice());
			}
		});
		LinkedHashMap<String, Offer> fixedOffers = new LinkedHashMap<>();
		for (Iterator<Map.Entry<String, Offer>> iterator = list.iterator(); iterator.hasNext(); ) {
			Map.Entry<String, Offer> entry = iterator.next();
			Offer offer = entry.getValue();
			String key = getFixedOfferKey(offer);
			if (!fixedOffers.containsKey(key)) {
				fixedOffers.put(key, offer);
			}
		}
		return fixedOffers;
	}

	/**
	 * A null stream gives an empty list; otherwise each element of the top-level array becomes one
	 * SearchData, in stream order.
	 */
	public List<SearchData> parseSearchDataJsonString(InputStream inputStream) throws IOException {
		List<SearchData> result = new ArrayList<>();
		if (inputStream == null) {
			return result;
		}
		JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
		reader.beginArray();
		while (reader.hasNext()) {
			SearchData searchData = parseSearchData(reader);
			result.add(searchData);
		}
		reader.endArray();
		reader.close();
		return result;
	}

}
