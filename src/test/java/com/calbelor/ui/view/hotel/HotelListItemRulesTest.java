/*
 * Binds hotel cards to view models and reads their texts to check the card rules. These cover the
 * price for the whole stay or per night, which badges show and in what order, and whether the
 * distance badge names the centre or a nearby metro station. They also cover the tablet card's
 * discount and property-type badges and option lines, plus the distance formatter and
 * property-type names. Every model comes from the hotel and model helpers: a fixed hotel in one
 * city and one offer of 300 in usd for a three-night stay for two adults. Only the distance to the
 * centre, the points of interest, the API badges, the per-night flag, the distance target and the
 * metro-badge flag vary between cases.
 */
package com.calbelor.ui.view.hotel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.calbelor.api.model.Badge;
import com.calbelor.api.model.City;
import com.calbelor.api.model.Coordinates;
import com.calbelor.api.model.District;
import com.calbelor.api.model.Hotel;
import com.calbelor.api.model.Poi;
import com.calbelor.api.model.PropertyType;
import com.calbelor.api.model.Proposal;
import com.calbelor.api.model.SearchResultResponse;
import com.calbelor.core.filters.DistanceTarget;
import com.calbelor.core.search.di.CoreSearchComponent;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.model.GodHotel;
import com.calbelor.sdk.model.OfferType;
import com.calbelor.sdk.model.RoomsAvailability;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.sdk.model.params.AdditionalData;
import com.calbelor.sdk.model.params.CalendarData;
import com.calbelor.sdk.model.params.DestinationData;
import com.calbelor.sdk.model.params.GuestsData;
import com.calbelor.ui.utils.kotlin.PropertyTypesKt;
import com.calbelor.ui.view.hotel.item.HotelListItemView;
import com.calbelor.ui.view.hotel.item.HotelListItemWideView;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.distance.UnitSystem;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import ru.cyvatix.StandInServerApplication;

/**
 * The rules of a hotel card: the price for the stay or a night, the badges (one of the API's, the
 * rating, the distance to the target or to a near metro station), distance texts, property names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelListItemRulesTest {

    /**
     * Cards are inflated from this context, and AppCompat widgets need an AppCompat theme to
     * inflate, hence the wrapper over the bare application.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);

    @Test
    public void thePriceIsForTheStayOrANight() {
        // Expected prices go through the app's own formatter, so the test checks the amount chosen
        // rather than the currency formatting.
        PriceFormatter formatter = CoreSearchComponent.Companion.get().priceFormatter();
        HotelListItemView view = bind(model(hotel(1_500.0, Collections.emptyMap()), Collections.emptyList(), false, null, false));
        // The stay price is 300 for three nights; without per-night mode the card shows the full
        // 300 and says "for 3 nights".
        assertEquals(formatter.format(300.0, "usd"), text(view, R.id.price));
        assertEquals("for 3 nights", text(view, R.id.priceDetails));

        view = bind(model(hotel(1_500.0, Collections.emptyMap()), Collections.emptyList(), true, null, false));
        // Per-night mode divides the stay price by the nights: 300 / 3 = 100.
        assertEquals(formatter.format(100.0, "usd"), text(view, R.id.price));
        assertEquals("per night", text(view, R.id.priceDetails));
    }

    @Test
    public void oneApiBadgeTheRatingAndTheDistanceShow() {
        // Two API badges are supplied, but the card has room for only one of them next to the
        // rating.
        List<Badge> badges = Arrays.asList(
                new Badge("1", "vibe", "Cosy", 0xFF00FF00, true),
                new Badge("2", "overall", "Great choice", 0xFF0000FF, true));
        Poi metro = new Poi(5, "Central", "metro_station", new Coordinates(0.0, 0.0), false);
        // The metro station sits 600 m from the hotel, stored under the same "metro_station" key
        // the card looks up.
        Map<String, Pair<Poi, Integer>> pois = Collections.singletonMap("metro_station", new Pair<>(metro, 600));

        // Here the hotel is 1,500 m from the centre, the target is the city centre and the metro
        // badge is allowed.
        HotelListItemView view = bind(model(hotel(1_500.0, pois), badges, false, DistanceTarget.SingleLocation.CityCenter.INSTANCE, true));
        ViewGroup badgesLayout = view.findViewById(R.id.badgesLayout);
        // Two badges show: the rating first, then the second API badge given ("Great choice"), not
        // the first one.
        assertEquals(2, badgesLayout.getChildCount());
        // The 86 passed to the hotel is shown divided by ten, as 8.6.
        assertEquals("8.6", ((TextView) badgesLayout.getChildAt(0)).getText().toString());
        assertEquals("Great choice", ((TextView) badgesLayout.getChildAt(1)).getText().toString());
        // The centre distance of 1,500 m is formatted as "1.5 km" and labelled with the target.
        assertEquals("1.5 km - to the centre", text(view, R.id.distanceBadgeView));

        // far from the centre, a metro station under 900 m away names the station instead
        view = bind(model(hotel(7_000.0, pois), badges, false, DistanceTarget.SingleLocation.CityCenter.INSTANCE, true));
        // At 7,000 m from the centre, the 600 m station wins, so the badge names the station
        // instead of the centre.
        assertEquals("600 m - Central", text(view, R.id.distanceBadgeView));

        view = bind(model(hotel(7_000.0, pois), badges, false, null, false));
        // Without a target and without the metro badge, the badge view is hidden outright (GONE),
        // not left empty.
        assertEquals(View.GONE, view.findViewById(R.id.distanceBadgeView).getVisibility());
    }

    @Test
    public void theTabletCardShowsTheDiscountAndTheKindOfAHotelWithoutStars() {
        // A hotel with 0 stars and the APARTMENT type, which is the case where the property kind
        // is shown as a badge.
        Hotel hotel = new Hotel(8, "Flat on Arbat", 0, 86, 120, 3, new ArrayList<>(),
                new City(12, "Moscow", new Coordinates(55.75, 37.62)), Collections.emptyList(),
                new Coordinates(55.75, 37.60), "Arbat 2", 1_500.0, Collections.emptyMap(), PropertyType.Extended.APARTMENT);
        // The offer costs 300 against an old price of 400, shown as a 25% cut, with breakfast and
        // the cancellation option set to true.
        Proposal offer = new Proposal(1, 101, 300.0, 300.0, new SearchResultResponse.Discount(400.0, -25),
                new Proposal.Options(Proposal.MealType.BREAKFAST, true, 0), OfferType.DISCOUNT);
        HotelListItemViewModel model = model(hotel, Collections.emptyList(), false, null, false);
        // copy swaps in a hotel whose only offer is the discounted one. It keeps the search
        // parameters, and of the seven trailing flags it sets only the second to true.
        model = model.copy(new GodHotel(hotel, offer, Collections.singletonList(offer), RoomsAvailability.HAS_ROOMS,
                Collections.emptyList()), model.getSearchParams(), "usd", UnitSystem.METRIC, false, null, false,
                false, true, false, false, false, false, false);

        // The wide (tablet) card is created with its own fresh relay and bound with no payloads.
        HotelListItemWideView view = HotelListItemWideView.Companion.create(new FrameLayout(context), PublishRelay.create());
        view.bindTo(model, Collections.emptyList());
        ViewGroup badgesLayout = view.findViewById(R.id.badgesLayout);
        List<String> badges = new ArrayList<>();
        for (int i = 0; i < badgesLayout.getChildCount(); i++) {
            badges.add(((TextView) badgesLayout.getChildAt(i)).getText().toString());
        }
        // Order is the rating, then the discount from the offer's -25, written with a typographic
        // minus, then the property name that stands in for the missing stars.
        assertEquals(Arrays.asList("8.6", "−25%", "Apartment"), badges);
        // The true in the offer's options reads as free cancellation, and the BREAKFAST meal type
        // as breakfast included.
        assertEquals("Free cancellation", text(view, R.id.optionPrice));
        assertEquals("Breakfast included", text(view, R.id.optionMeal));
    }

    @Test
    public void distancesAndPropertyNames() {
        DistanceFormatter formatter = new DistanceFormatter(context.getResources());
        // Below 1 km the distance stays in whole metres.
        assertEquals("850 m", formatter.formatShortWithFirstKmScaledToMeters(850, UnitSystem.METRIC));
        // 1,500 m becomes 1.5 km, with one decimal.
        assertEquals("1.5 km", formatter.formatShortWithFirstKmScaledToMeters(1_500, UnitSystem.METRIC));
        // 12,000 m is shown as "12 km" with no decimal, unlike 1.5 km above.
        assertEquals("12 km", formatter.formatShortWithFirstKmScaledToMeters(12_000, UnitSystem.METRIC));
        // Non-metric, short distances go to feet: 800 / 0.3048 = 2624.67, rounded to 2625.
        assertEquals("2625 ft", formatter.formatShortWithFirstKmScaledToMeters(800, UnitSystem.NON_METRIC));
        // Longer non-metric distances go to miles with one decimal: 3,219 / 1,609.344 ≈ 2.0002,
        // shown as 2.0.
        assertEquals("2.0 mi", formatter.formatShortWithFirstKmScaledToMeters(3_219, UnitSystem.NON_METRIC));

        assertEquals("Bed and breakfast", PropertyTypesKt.propertyName(PropertyType.Extended.BB, context.getResources()));
        // The OTHER type falls back to the generic "Accommodation".
        assertEquals("Accommodation", PropertyTypesKt.propertyName(PropertyType.Extended.OTHER, context.getResources()));
    }

    /**
     * A fresh phone card is created for every bind, so nothing from an earlier bind in the same
     * test can carry into the next check.
     */
    private HotelListItemView bind(HotelListItemViewModel model) {
        HotelListItemView view = HotelListItemView.Companion.create(new FrameLayout(context), PublishRelay.create(), null);
        view.bindTo(model, Collections.singletonList(new HotelListItemViewPayload(false, false, 0)));
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Hotel hotel(double distanceToCenter, Map<String, Pair<Poi, Integer>> pois) {
        // Fixed id, name, 4 stars, city, district, coordinates and HOTEL type; only the distance
        // to the centre and the points of interest come from the caller.
        return new Hotel(7, "Hotel Arbat", 4, 86, 120, 3, new ArrayList<>(),
                new City(12, "Moscow", new Coordinates(55.75, 37.62)), Collections.singletonList(new District(1, "Arbat")),
                new Coordinates(55.75, 37.60), "Arbat 1", distanceToCenter, pois, PropertyType.Extended.HOTEL);
    }

    /** Three nights in usd, the cheapest offer 300 for the stay. */
    private static HotelListItemViewModel model(Hotel hotel, List<Badge> badges, boolean perNight,
                                                DistanceTarget target, boolean metroBadge) {
        // Both price arguments are 300, with no discount, no meal, the cancellation option false
        // and the default offer type, so no option line or discount badge appears.
        Proposal offer = new Proposal(1, 101, 300.0, 300.0, null,
                new Proposal.Options(Proposal.MealType.NONE, false, 0), OfferType.DEFAULT);
        GodHotel godHotel = new GodHotel(hotel, offer, Collections.singletonList(offer), RoomsAvailability.HAS_ROOMS, badges);
        // City search for a three-night stay (check-in to check-out spans three days) for two
        // adults with no children, in usd. This span is the divisor behind "for 3 nights" and the
        // 100 per night.
        SearchParams params = new SearchParams(
                new DestinationData.City(new DestinationData.Place(12, "Moscow"), com.calbelor.sdk.model.params.DestinationType.CITY),
                new CalendarData(LocalDate.of(2027, 3, 10), LocalDate.of(2027, 3, 13)),
                new GuestsData(2, Collections.emptyList()),
                new AdditionalData("usd"));
        // All seven trailing flags stay false; only the per-night, target and metro-badge
        // arguments come from the test.
        return new HotelListItemViewModel(godHotel, params, "usd", UnitSystem.METRIC, perNight, target, metroBadge,
                false, false, false, false, false, false, false);
    }
}
