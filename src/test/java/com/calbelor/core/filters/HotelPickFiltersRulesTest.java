/*
 * Checks the chains, hotel-amenities, room-amenities and excluded-properties filters of Filters on
 * three Paris hotels. The hotels differ in chain (one has none), hotel and room amenities,
 * property type and whether they have an offer. Each step sets one filter, compares apply() with
 * the hotels expected to remain, then turns that filter off. So by the end no filter is active and
 * Filters reports itself disabled.
 */
package com.calbelor.core.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calbelor.api.model.Amenities;
import com.calbelor.api.model.Chain;
import com.calbelor.api.model.City;
import com.calbelor.api.model.Coordinates;
import com.calbelor.api.model.Hotel;
import com.calbelor.api.model.PropertyType;
import com.calbelor.api.model.Proposal;
import com.calbelor.core.filters.filter.ExcludedPropertiesFilter;
import com.calbelor.sdk.model.GodHotel;
import com.calbelor.sdk.model.OfferType;
import com.calbelor.sdk.model.RoomsAvailability;
import com.calbelor.sdk.model.Search;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.sdk.model.params.AdditionalData;
import com.calbelor.sdk.model.params.CalendarData;
import com.calbelor.sdk.model.params.DestinationData;
import com.calbelor.sdk.model.params.DestinationType;
import com.calbelor.sdk.model.params.GuestsData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.threeten.bp.LocalDate;

/** The rules of the chains, amenities and excluded places filters over a search's hotels. */
public class HotelPickFiltersRulesTest {

    /**
     * Each Amenity pairs an id, which toggle() takes, with a display name. MINIBAR is used only as
     * a room amenity.
     */
    private static final Amenities.Amenity WIFI = new Amenities.Amenity("wifi", "Free Wi-Fi");
    private static final Amenities.Amenity SPA = new Amenities.Amenity("spa", "Spa");
    private static final Amenities.Amenity MINIBAR = new Amenities.Amenity("minibar", "Minibar");

    /**
     * hostel has no chain and soldOut has no offer. These are the two hotels the exclusion flags
     * are tested against.
     */
    private final GodHotel grand = hotel(1, new Chain(31, "Grand Collection"), Arrays.asList(WIFI, SPA), Collections.singletonList(MINIBAR), PropertyType.Extended.HOTEL, true);
    private final GodHotel hostel = hotel(2, null, Collections.singletonList(WIFI), Collections.emptyList(), PropertyType.Extended.HOSTEL, true);
    private final GodHotel soldOut = hotel(3, new Chain(32, "Riverside Hotels"), Collections.singletonList(SPA), Collections.emptyList(), PropertyType.Extended.HOTEL, false);
    private final List<GodHotel> hotels = Arrays.asList(grand, hostel, soldOut);

    @Test
    public void chainsAmenitiesAndExclusionsCutTheHotels() {
        Filters filters = new Filters(initialData());
        filters.initialize(hotels);

        // Only the two chains that hotels belong to are offered. hostel's missing chain adds no
        // entry.
        assertEquals(Arrays.asList(new Chain(31, "Grand Collection"), new Chain(32, "Riverside Hotels")), filters.getChainsFilter().getAvailableChains());
        filters.getChainsFilter().updateParams(Collections.singleton(32));
        assertEquals("a hotel of no chain drops out", Collections.singletonList(soldOut), filters.apply(hotels));
        filters.getChainsFilter().reset();

        // Only hotel amenities are offered, so MINIBAR, a room amenity, is not in the list.
        assertEquals("the hotel's amenities only, by name", Arrays.asList(WIFI, SPA), filters.getHotelAmenitiesFilter().getAvailableAmenities());
        // With both amenities chosen, hostel lacks the spa and soldOut lacks the Wi-Fi, so only
        // grand remains.
        filters.getHotelAmenitiesFilter().toggle("wifi");
        filters.getHotelAmenitiesFilter().toggle("spa");
        assertEquals("every chosen amenity is needed", Collections.singletonList(grand), filters.apply(hotels));
        // Untoggling both amenities leaves none chosen, so the filter is off again.
        filters.getHotelAmenitiesFilter().toggle("spa");
        filters.getHotelAmenitiesFilter().toggle("wifi");
        assertFalse(filters.getHotelAmenitiesFilter().isEnabled());
        // The room-amenities filter looks at room amenities, and only grand's room has the
        // minibar.
        filters.getRoomAmenitiesFilter().toggle("minibar");
        assertEquals(Collections.singletonList(grand), filters.apply(hotels));
        filters.getRoomAmenitiesFilter().reset();

        // The first flag removes the hostel, which is the only HOSTEL property.
        filters.getExcludedPropertiesFilter().updateParams(new ExcludedPropertiesFilter.Params(true, false));
        assertEquals(Arrays.asList(grand, soldOut), filters.apply(hotels));
        // The second flag removes soldOut, which is the only hotel without an offer.
        filters.getExcludedPropertiesFilter().updateParams(new ExcludedPropertiesFilter.Params(false, true));
        assertEquals(Arrays.asList(grand, hostel), filters.apply(hotels));
        // With both flags false, and every other filter already reset or untoggled, Filters as a
        // whole is disabled.
        filters.getExcludedPropertiesFilter().updateParams(new ExcludedPropertiesFilter.Params(false, false));
        assertFalse(filters.isEnabled());
    }

    /**
     * Every hotel has 3 stars, the same coordinates and a distance of 1000.0. Chain may be null. A
     * hotel with an offer gets one offer on gate 201 at 100.0, which also becomes its best offer.
     * A hotel without an offer gets an empty list and a null best offer.
     */
    private static GodHotel hotel(int id, Chain chain, List<Amenities.Amenity> amenities, List<Amenities.Amenity> roomAmenities,
                                  PropertyType.Extended type, boolean hasOffer) {
        Hotel hotel = new Hotel(id, "Hotel " + id, 3, 80, 100, 3, Collections.emptyList(),
                new City(9958, "Paris", new Coordinates(48.8566, 2.3522)), Collections.emptyList(),
                new Coordinates(48.8566, 2.3522), "", 1000.0, Collections.emptyMap(), type, Collections.emptyList(), Collections.emptyMap(),
                chain, new Amenities(amenities, roomAmenities));
        List<Proposal> offers = hasOffer
                ? Collections.singletonList(new Proposal(id * 10, 201, 100.0, 100.0, null, new Proposal.Options(Proposal.MealType.NONE, false, 0), OfferType.DEFAULT))
                : Collections.emptyList();
        return new GodHotel(hotel, offers.isEmpty() ? null : offers.get(0), offers, RoomsAvailability.HAS_ROOMS, Collections.emptyList());
    }

    /**
     * The same three-night Paris search for two guests in USD used by the other filter tests.
     */
    private static Search.InitialData initialData() {
        return new Search.InitialData(new SearchParams(
                new DestinationData.City(new DestinationData.Place(9958, "Paris"), DestinationType.CITY),
                new CalendarData(LocalDate.of(2027, 3, 10), LocalDate.of(2027, 3, 13)),
                new GuestsData(2, Collections.emptyList()), new AdditionalData("USD")));
    }
}
