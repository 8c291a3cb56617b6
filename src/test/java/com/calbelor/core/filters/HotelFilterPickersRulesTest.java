/*
 * Checks the vibe, user-language and map-point distance filters of Filters on three Paris hotels.
 * Each test builds Filters from the same city search, initializes it with the hotels, sets one
 * filter's params, and compares apply() with the hotels expected to remain. Tests reset or
 * neutralize a filter before moving on, so each assertion sees one active filter.
 */
package com.calbelor.core.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbelor.api.model.Badge;
import com.calbelor.api.model.City;
import com.calbelor.api.model.Coordinates;
import com.calbelor.api.model.Hotel;
import com.calbelor.api.model.PropertyType;
import com.calbelor.core.filters.filter.UserLanguageFilter;
import com.calbelor.sdk.model.GodHotel;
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import cyvatix.common.filters.base.Filter;

import org.junit.Test;
import org.threeten.bp.LocalDate;

/** The rules of the vibe, user language and map point distance filters over a search's hotels. */
public class HotelFilterPickersRulesTest {

    /**
     * louvre and marais each carry one vibe badge and an "en" figure, 70 and 40. bastille has
     * neither, which makes it the edge case for both filters.
     */
    private final GodHotel louvre = hotel(1, 48.8606, 2.3376, "cozy", Collections.singletonMap("en", 70));
    private final GodHotel marais = hotel(2, 48.8575, 2.3590, "design", Collections.singletonMap("en", 40));
    private final GodHotel bastille = hotel(3, 48.8532, 2.3691, null, Collections.emptyMap());
    private final List<GodHotel> hotels = Arrays.asList(louvre, marais, bastille);

    /**
     * Filters is built while English is the default locale, so its user-language filter is
     * expected to work on the "en" figures. The old default is restored at once so other tests are
     * not affected.
     */
    @Test
    public void vibeAndUserLanguageCutTheHotels() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
        Filters filters = new Filters(initialData());
        Locale.setDefault(locale);
        filters.initialize(hotels);
        // Only louvre and marais have vibe badges, so two vibes are offered.
        assertEquals(2, filters.getVibeFilter().getVibes().size());
        filters.getVibeFilter().updateParams(new HashSet<>(Arrays.asList("cozy", "design")));
        assertEquals(Arrays.asList(louvre, marais), filters.apply(hotels));
        filters.getVibeFilter().updateParams(Collections.emptySet());
        assertFalse("no vibe chosen is no filter", filters.getVibeFilter().isEnabled());

        assertEquals(Filter.State.AVAILABLE, filters.getUserLanguageFilter().getState());
        // MORE with 50 keeps only hotels whose "en" figure is above 50. louvre (70) passes; marais
        // (40) and bastille do not.
        filters.getUserLanguageFilter().updateParams(new UserLanguageFilter.Params(UserLanguageFilter.Params.State.MORE, 50.0));
        assertEquals(Collections.singletonList(louvre), filters.apply(hotels));
        // LESS with 40 keeps marais, whose figure equals the bound, so the bound is inclusive.
        // bastille has no figure and is kept as 0.
        filters.getUserLanguageFilter().updateParams(new UserLanguageFilter.Params(UserLanguageFilter.Params.State.LESS, 40.0));
        assertEquals("a hotel without a figure counts as 0%", Arrays.asList(marais, bastille), filters.apply(hotels));
        filters.getUserLanguageFilter().updateParams(new UserLanguageFilter.Params(UserLanguageFilter.Params.State.NEUTRAL, 40.0));
        assertFalse(filters.getUserLanguageFilter().isEnabled());

        // A filter built directly for "de" finds no German figure on any hotel, so it reports that
        // it cannot be used.
        UserLanguageFilter german = new UserLanguageFilter("de");
        german.initialize(hotels);
        assertEquals("no hotel has a figure for the language", Filter.State.NOT_AVAILABLE, german.getState());
    }

    @Test
    public void aMapPointBringsItsOwnRangeAndKeepsTheHotelsWithinTheRadius() {
        Filters filters = new Filters(initialData());
        filters.initialize(hotels);
        // The point sits exactly on marais, so the nearest distance and the start of the available
        // range are 0.
        DistanceTarget point = new DistanceTarget.SingleLocation.MapPoint(new Coordinates(48.8575, 2.3590));
        filters.getDistanceFilter().setParams(1000.0, point);
        assertEquals(0.0, filters.getDistanceFilter().getAvailableDistanceRange().getStart(), 0.001);
        assertTrue(filters.getDistanceFilter().isEnabled());
        // By the coordinates, bastille is about 0.9 km from the point and louvre about 1.6 km. The
        // expected list is therefore what a 1000-metre radius gives.
        assertEquals(Arrays.asList(marais, bastille), filters.apply(hotels));
        // After reset no filter is active, so all three hotels count again.
        filters.reset();
        assertEquals(3, filters.filteredHotelsCount());
    }

    /**
     * A three-night search in the Paris city (place 9958) for two guests with no children, priced
     * in USD. The three test classes build the same search.
     */
    private static Search.InitialData initialData() {
        return new Search.InitialData(new SearchParams(
                new DestinationData.City(new DestinationData.Place(9958, "Paris"), DestinationType.CITY),
                new CalendarData(LocalDate.of(2027, 3, 10), LocalDate.of(2027, 3, 13)),
                new GuestsData(2, Collections.emptyList()), new AdditionalData("USD")));
    }

    /**
     * A hotel of the given vibe is given one vibe badge, and a null vibe gives no badges. Every
     * hotel has 4 stars, the same city and a distance of 1000.0. Only the coordinates and the
     * language figures change between hotels. The GodHotel is built with no best offer and no
     * offers.
     */
    private static GodHotel hotel(int id, double lat, double lon, String vibe, Map<String, Integer> languages) {
        List<Badge> badges = vibe == null ? Collections.emptyList()
                : Collections.singletonList(new Badge(vibe, "vibe", vibe, 0, true));
        Hotel hotel = new Hotel(id, "Hotel " + id, 4, 80, 100, 3, Collections.emptyList(),
                new City(9958, "Paris", new Coordinates(48.8566, 2.3522)), Collections.emptyList(),
                new Coordinates(lat, lon), "", 1000.0, Collections.emptyMap(), PropertyType.Extended.HOTEL, badges, languages);
        return new GodHotel(hotel, null, Collections.emptyList(), RoomsAvailability.HAS_ROOMS, Collections.emptyList());
    }
}
