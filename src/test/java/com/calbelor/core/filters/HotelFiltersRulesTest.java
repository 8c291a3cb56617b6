/*
 * Checks each hotel filter and the sort of Filters on four Paris hotels, from an uninitialized
 * Filters through initialize(), apply(), reset() and restoreFrom(). The test data varies stars,
 * rating, review count, distance to the centre, price, gate, meal, refundability and property
 * type. Each step sets one filter, checks the hotels that remain, then resets that filter or sets
 * it so it is off. This keeps the next assertion testing that filter alone. It also checks the
 * linear mapping between the reviews slider and review counts.
 */
package com.calbelor.core.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calbelor.api.model.City;
import com.calbelor.api.model.Coordinates;
import com.calbelor.api.model.District;
import com.calbelor.api.model.Hotel;
import com.calbelor.api.model.PropertyType;
import com.calbelor.api.model.Proposal;
import com.calbelor.core.filters.filter.MealsPaymentFilter;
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
import com.calbelor.ui.screen.filters.reviewscount.ReviewsCountFilterInteractor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.ranges.RangesKt;

import org.junit.Test;
import org.threeten.bp.LocalDate;

/** The rules of each hotel filter and of the sort over a search's hotels. */
public class HotelFiltersRulesTest {

    /**
     * The hotel() arguments are, in order: id, name, stars, rating, reviews, distance to the
     * centre, price, gate, meal, refundable and type. unpriced gets a null price, so it has no
     * offers at all. That makes it the case for filters and sorts that need a price.
     */
    private final GodHotel cheap = hotel(1, "Studio Lepic", 2, 72, 90, 3400, 70.0, 201, Proposal.MealType.NONE, false, PropertyType.Extended.APARTMENT);
    private final GodHotel grand = hotel(2, "Marais Grand", 5, 94, 2100, 500, 320.0, 202, Proposal.MealType.BREAKFAST, true, PropertyType.Extended.HOTEL);
    private final GodHotel middle = hotel(3, "Bastille Riverside", 4, 87, 980, 1300, 180.0, 201, Proposal.MealType.HALF_BOARD, false, PropertyType.Extended.HOTEL);
    private final GodHotel unpriced = hotel(4, "Quiet Corner", 4, 80, 10, 9000, null, 0, null, false, PropertyType.Extended.HOTEL);
    private final List<GodHotel> hotels = Arrays.asList(cheap, grand, middle, unpriced);

    @Test
    public void filtersAreNotInitializedUntilResultsThenEachCutsTheHotels() {
        Filters filters = new Filters(initialData());
        // Filters is not initialized until it has been given a search's hotels.
        assertFalse(filters.isInitialized());
        filters.initialize(hotels);

        // Toggling 4 stars keeps the two 4-star hotels, middle and unpriced.
        filters.getStarsFilter().toggle(4);
        assertEquals(Arrays.asList(middle, unpriced), filters.apply(hotels));
        filters.getStarsFilter().toggle(4);
        assertFalse("a star count chosen and dropped again is no filter", filters.getStarsFilter().isEnabled());

        // Prices are 70, 320 and 180. Only middle's 180 lies in 100..200, and unpriced drops out
        // because it has no price.
        filters.getPriceFilter().updateParams(RangesKt.rangeTo(100.0, 200.0));
        assertEquals("hotels without a price drop out of a price range", Collections.singletonList(middle), filters.apply(hotels));
        // 70..320 runs from the lowest to the highest price, so choosing it filters nothing out.
        filters.getPriceFilter().updateParams(RangesKt.rangeTo(70.0, 320.0));
        assertFalse("the whole range is no filter", filters.getPriceFilter().isEnabled());

        // A minimum rating of 85 keeps grand (94) and middle (87). Setting it back to 0 turns the
        // rating filter off before the reviews check.
        filters.getRatingFilter().updateParams(85);
        assertEquals(Arrays.asList(grand, middle), filters.apply(hotels));
        filters.getRatingFilter().updateParams(0);
        // Review counts 90 and 980 lie in 50..1000. grand (2100) and unpriced (10) fall outside.
        filters.getReviewsCountFilter().updateParams(RangesKt.rangeTo(50.0, 1000.0));
        assertEquals(Arrays.asList(cheap, middle), filters.apply(hotels));
        filters.getReviewsCountFilter().reset();

        // The name match ignores the spaces around the query and the case of the letters, so "
        // grand " finds "Marais Grand".
        filters.getHotelNameFilter().updateParams(" grand ");
        assertEquals(Collections.singletonList(grand), filters.apply(hotels));
        filters.getHotelNameFilter().reset();
        // hotel() gives each hotel one district whose id is the hotel's own id, so district 3
        // keeps only middle.
        filters.getDistrictsFilter().updateParams(Collections.singleton(3));
        assertEquals(Collections.singletonList(middle), filters.apply(hotels));
        filters.getDistrictsFilter().reset();
        // Gate 201 is the gate of cheap's and middle's offers.
        filters.getAgenciesFilter().updateParams(Collections.singleton(201));
        assertEquals(Arrays.asList(cheap, middle), filters.apply(hotels));
        filters.getAgenciesFilter().reset();
        // With no meals chosen and refundable set, only grand's refundable offer qualifies.
        filters.getMealsPaymentFilter().updateParams(new MealsPaymentFilter.Params(Collections.emptySet(), true));
        assertEquals(Collections.singletonList(grand), filters.apply(hotels));
        // Two meal types keep hotels whose offer has either of them: grand has breakfast and
        // middle has half board.
        filters.getMealsPaymentFilter().updateParams(new MealsPaymentFilter.Params(
                new HashSet<>(Arrays.asList(Proposal.MealType.BREAKFAST, Proposal.MealType.HALF_BOARD)), false));
        assertEquals(Arrays.asList(grand, middle), filters.apply(hotels));
        filters.getMealsPaymentFilter().reset();
        filters.getPropertyTypesFilter().updateParams(Collections.singleton(PropertyType.Extended.APARTMENT));
        assertEquals(Collections.singletonList(cheap), filters.apply(hotels));

        // reset() turns off the property-type filter, which is still set. After that, all four
        // hotels pass again.
        filters.reset();
        assertFalse(filters.isEnabled());
        assertEquals(4, filters.filteredHotelsCount());
    }

    @Test
    public void distanceFilterStartsAtTheFarEndOfItsTargetsRange() {
        Filters filters = new Filters(initialData());
        filters.initialize(hotels);
        // By default the target is the city centre. Its range runs from the smallest distance to
        // the largest, 500 (grand) to 9000 (unpriced).
        assertEquals(DistanceTarget.SingleLocation.CityCenter.INSTANCE, filters.getDistanceFilter().getParams().getDistanceTarget());
        assertEquals(RangesKt.rangeTo(500.0, 9000.0), filters.getDistanceFilter().getAvailableDistanceRange());
        // The filter starts at the far end of the range, so it is off until a smaller distance is
        // set.
        assertFalse(filters.getDistanceFilter().isEnabled());
        // A limit of 1300 keeps grand (500) and middle, which sits exactly at 1300, so the limit
        // is inclusive.
        filters.getDistanceFilter().setParams(1300.0, DistanceTarget.SingleLocation.CityCenter.INSTANCE);
        assertTrue(filters.getDistanceFilter().isEnabled());
        assertEquals(Arrays.asList(grand, middle), filters.apply(hotels));
    }

    @Test
    public void sortOrdersByPriceRatingOrDistanceKeepingHotelsWithoutAPriceLast() {
        Filters filters = new Filters(initialData());
        filters.initialize(hotels);
        // With the default sort, apply() keeps the input order.
        assertEquals(hotels, filters.apply(hotels));
        filters.getSort().setType(Sort.Type.PRICE, DistanceTarget.SingleLocation.CityCenter.INSTANCE);
        // Price ascending puts 70, 180, 320 first, then unpriced last because it has no price. The
        // rating and distance sorts below put unpriced by its own figure: rating 80 puts it third,
        // and distance 9000 puts it last.
        assertEquals(Arrays.asList(cheap, middle, grand, unpriced), filters.apply(hotels));
        filters.getSort().setType(Sort.Type.RATING, DistanceTarget.SingleLocation.CityCenter.INSTANCE);
        assertEquals(Arrays.asList(grand, middle, unpriced, cheap), filters.apply(hotels));
        filters.getSort().setType(Sort.Type.DISTANCE, DistanceTarget.SingleLocation.CityCenter.INSTANCE);
        assertEquals(Arrays.asList(grand, middle, cheap, unpriced), filters.apply(hotels));
    }

    @Test
    public void lastSearchsFiltersCanBeRestoredOnce() {
        Filters last = new Filters(initialData());
        last.initialize(hotels);
        last.getStarsFilter().toggle(5);
        Filters current = new Filters(initialData());
        current.initialize(hotels);
        // current takes the 5-star choice from last, so only grand remains. A fresh Filters built
        // from the same search has null star params.
        current.restoreFrom(last);
        assertEquals(Collections.singletonList(grand), current.apply(hotels));
        assertNull(new Filters(initialData()).getStarsFilter().getParams());
    }

    @Test
    public void reviewsSliderMapsOntoTheSearchsCounts() {
        // toCounts maps the slider's 0..100 linearly onto the counts range. Half way gives 10 +
        // 0.5 × (2100 − 10) = 1055, and toSlider maps 1055 back to 50.
        assertEquals(RangesKt.rangeTo(10.0, 2100.0),
                ReviewsCountFilterInteractor.Companion.toCounts(RangesKt.rangeTo(0.0, 100.0), RangesKt.rangeTo(10.0, 2100.0)));
        assertEquals(RangesKt.rangeTo(1055.0, 2100.0),
                ReviewsCountFilterInteractor.Companion.toCounts(RangesKt.rangeTo(50.0, 100.0), RangesKt.rangeTo(10.0, 2100.0)));
        assertEquals(50.0, ReviewsCountFilterInteractor.Companion.toSlider(1055.0, RangesKt.rangeTo(10.0, 2100.0)), 0.001);
    }

    private static Search.InitialData initialData() {
        return new Search.InitialData(new SearchParams(
                new DestinationData.City(new DestinationData.Place(9958, "Paris"), DestinationType.CITY),
                new CalendarData(LocalDate.of(2027, 3, 10), LocalDate.of(2027, 3, 13)),
                new GuestsData(2, Collections.emptyList()), new AdditionalData("USD")));
    }

    /**
     * All hotels share the city centre's coordinates. Distance differs only through the toCenter
     * value.
     */
    private static GodHotel hotel(int id, String name, int stars, int rating, int reviews, double toCenter, Double price,
                                  int gateId, Proposal.MealType meal, boolean refundable, PropertyType.Extended type) {
        Hotel hotel = new Hotel(id, name, stars, rating, reviews, 3, Collections.emptyList(),
                new City(9958, "Paris", new Coordinates(48.8566, 2.3522)),
                Collections.singletonList(new District(id, "District " + id)), new Coordinates(48.8566, 2.3522), "",
                toCenter, Collections.emptyMap(), type);
        List<Proposal> offers = new ArrayList<>();
        // A null price gives no offer. A priced hotel gets one offer with id × 10 as its id, its
        // price in both price slots, and the given gate, meal and refundability.
        if (price != null) {
            offers.add(new Proposal(id * 10, gateId, price, price, null, new Proposal.Options(meal, refundable, 0), OfferType.DEFAULT));
        }
        // The first offer, if any, becomes the best offer. Otherwise the best offer is null.
        return new GodHotel(hotel, offers.isEmpty() ? null : offers.get(0), offers, RoomsAvailability.HAS_ROOMS, Collections.emptyList());
    }
}
