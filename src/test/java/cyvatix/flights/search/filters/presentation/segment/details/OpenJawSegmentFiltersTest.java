/*
 * Runs an open-jaw search through the real UI and checks that filters set on one leg narrow the
 * results. It launches MainActivity from the package's launch intent, switches the form to its
 * multi-city page, and posts airport and date selections for legs 0 and 1 on the event bus. It
 * then checks that the tickets are well formed and sorted by price, and counts those with a direct
 * second leg. Finally it taps through the filters screen, the second leg's filters and two apply
 * buttons. Helpers resolve views inside the router's current screen, since both filters screens
 * use the same ids.
 */
package cyvatix.flights.search.filters.presentation.segment.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;
import cyvatix.flights.search.filters.presentation.FiltersFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.cyvatix.BusProvider;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.calendar.events.DatesSelectedEvent;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * An open-jaw trip from the app's start: the form's multi-city page searches MOW→LED on 5 March
 * 2027 and LED→IST on 12 March through the stand-in server; the results' filters show a row per
 * leg, and the LED→IST leg's filters screen narrows the tickets to its direct flights.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class OpenJawSegmentFiltersTest {

    /**
     * Held only while the test runs; view lookups go through the current screen instead.
     */
    private FragmentActivity activity;

    /**
     * Picker type numbers for the origin and destination fields, passed with every airport
     * selection.
     */
    private static final int ORIGIN = 304;
    private static final int DESTINATION = 305;

    @Test
    public void theLegsFiltersScreenNarrowsTheOpenJawTicketsAndTheResultsFollow() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent app = AppComponent.Companion.get();
        app.appPreferences().getOnboardingShown().set(true);
        Context context = RuntimeEnvironment.getApplication();
        // Starting from the package's launch intent makes the activity begin as it does from the
        // launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(R.id.viewPagerSearchForm);
        // Page 2 of the search form pager is the multi-city form; its page view is later found by
        // the tag 2.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        pick(0, ORIGIN, "MOW", "Moscow");
        pick(0, DESTINATION, "LED", "Saint Petersburg");
        pick(1, ORIGIN, "LED", "Saint Petersburg");
        pick(1, DESTINATION, "IST", "Istanbul");
        // The last argument is the leg index that each date applies to.
        BusProvider.Companion.getInstance().post(new DatesSelectedEvent("2027-03-05", null, 0));
        BusProvider.Companion.getInstance().post(new DatesSelectedEvent("2027-03-12", null, 1));
        ShadowLooper.idleMainLooper();
        pager.findViewWithTag(2).findViewById(R.id.openJawSearchButton).performClick();

        await(() -> currentScreen() instanceof ResultsFragment && !results().isEmpty());
        List<Proposal> tickets = results();
        int all = tickets.size();
        // Every ticket must have two legs, ending at LED and then IST, and its price must not be
        // below the previous ticket's price.
        for (int i = 0; i < all; i++) {
            Proposal ticket = tickets.get(i);
            assertEquals(2, ticket.getSegments().size());
            assertEquals("LED", last(ticket, 0));
            assertEquals("IST", last(ticket, 1));
            if (i > 0) assertTrue(tickets.get(i - 1).getPrice() <= ticket.getPrice());
        }
        int direct = 0;
        // A second leg with a single flight counts as direct.
        for (Proposal ticket : tickets) if (ticket.getSegments().get(1).getFlights().size() == 1) direct++;
        // Some but not all tickets are direct, so the direct-only filter has a visible effect.
        assertTrue(direct > 0 && direct < all);

        activity.findViewById(R.id.action_filters).performClick();
        await(() -> currentScreen() instanceof FiltersFragment && applyText().equals("Show " + all + " tickets"));
        // The row title uses an en dash between the codes, so matching needs that exact character.
        tapRow("LED – IST");
        await(() -> currentScreen() instanceof SegmentFiltersFragment && applyText().equals("Show " + all + " tickets"));

        tapRow("Direct only");
        // An effectively final copy, so the lambdas below can capture the direct count.
        int left = direct;
        await(() -> applyText().equals("Show " + left + " tickets"));
        // The first apply returns to the main filters screen with the narrowed count; the second
        // one closes it and updates the results.
        click(cyvatix.flights.search.filters.impl.R.id.applyButton);
        await(() -> currentScreen() instanceof FiltersFragment && applyText().equals("Show " + left + " tickets"));
        click(cyvatix.flights.search.filters.impl.R.id.applyButton);
        await(() -> currentScreen() instanceof ResultsFragment && results().size() == left);
        // Every remaining ticket's second leg consists of one flight.
        for (Proposal ticket : results()) assertEquals(1, ticket.getSegments().get(1).getFlights().size());
    }

    private static String last(Proposal ticket, int segment) {
        List<ru.cyvatix.core.search.object.Flight> flights = ticket.getSegments().get(segment).getFlights();
        // The arrival of a leg's last flight is that leg's destination.
        return flights.get(flights.size() - 1).getArrival();
    }

    private static void pick(int segment, int pickerType, String code, String city) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).requestCode(String.valueOf(segment)).build());
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Same polling as in the other screen tests: up to 200 rounds of real sleep plus looper
        // time, then one final assert.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment currentScreen() {
        return AppComponent.Companion.get().appRouter().currentScreen();
    }

    private static List<Proposal> results() {
        return AppComponent.Companion.get().searchResultsRepository().getResults();
    }

    private View screen() {
        // requireView throws if the current screen has no view yet.
        return currentScreen().requireView();
    }

    private String applyText() {
        // Looked up in the current screen, not the activity, so the label comes from whichever
        // filters screen is on top.
        return ((TextView) screen().findViewById(cyvatix.flights.search.filters.impl.R.id.applyButton)).getText().toString();
    }

    private void tapRow(String text) {
        // Only attached rows are searched; the first row with an exact title match is clicked, and
        // none fails the test.
        RecyclerView list = screen().findViewById(cyvatix.flights.search.filters.impl.R.id.rlFiltersList);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(cyvatix.flights.search.filters.impl.R.id.tvTitle);
            if (title != null && title.getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("No row " + text);
    }

    private void click(int id) {
        screen().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
