/*
 * Drives the app end to end under Robolectric. It marks the network as online and skips
 * onboarding, then runs a one-way MOW to IST search on 2027-03-20 from the form until it finishes.
 * It then takes the result whose first flight is numbered 120 and opens the flight info overlay
 * for that flight, as the ticket screen's router does. Finally it polls the overlay's list until
 * the punctuality text shows and checks the aircraft, fleet, punctuality and Wi-Fi lines read back
 * from the visible TextViews.
 */
package ru.cyvatix.screen.flightinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;
import cyvatix.flights.search.ticket.adapter.v1.dataprovider.CachedTicketDataSource;
import cyvatix.flights.search.ticket.adapter.v1.dataprovider.SearchResultTicketDataProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.search.SearchProgress;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The flight info of a result's flight, from a MOW→IST search of the form, opened as the ticket
 * screen's router opens it, with the planes service's answers from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class, qualifiers = "w360dp-h1600dp")
public class FlightInfoTest {

    /**
     * The storages, repositories, dashboard and router used below all come from this one
     * component.
     */
    private final AppComponent app = AppComponent.Companion.get();

    /**
     * Posts an airport selection on the app's bus as a pick from the airport selector would, then
     * idles the main looper so the form takes in the event before the next step.
     */
    private static void pick(String code, String city, int pickerType) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Collects the text of every visible TextView under the view, depth first, with a parent's
     * text before its children's, so list positions follow layout order; the get(1) check below
     * relies on that order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden TextView is skipped, but a ViewGroup's children are walked whatever its own
        // visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void aResultsFlightShowsItsAircraftAndPunctualityFromThePlanesService() throws InterruptedException {
        // Gives the active network the internet capability so the app treats itself as online and
        // sends its requests.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Marking onboarding as shown lets the main activity open on its own screens instead of
        // onboarding.
        app.appPreferences().getOnboardingShown().set(true);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        pick("MOW", "Moscow", 300);
        pick("IST", "Istanbul", 301);
        // The form's stored params are copied and only their segments replaced, so the search
        // keeps the form's other settings and gets a single MOW to IST segment.
        String source = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(source);
        app.searchParamsStorage().saveSimpleSearchParams(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new ArrayList<>()).addSegment("MOW", "IST", "2027-03-20").build(), false);
        ShadowLooper.idleMainLooper();
        // The click starts the search. The test thread then blocks on the dashboard until a
        // Finished progress arrives, failing after 30 seconds. One second of main-looper time then
        // lets delayed main-thread work run.
        activity.findViewById(R.id.searchButton).performClick();
        app.searchDashboard().observeSearch().filter(progress -> progress instanceof SearchProgress.Finished)
                .timeout(30, TimeUnit.SECONDS).blockingFirst();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The ticket screen's router: appRouter.openOverlay(FlightInfoFragment.create(...)) for a flight of its ticket.
        Proposal ticket = null;
        // There is no break, so if several results start with flight 120 the last one wins; if
        // none does, ticket stays null and the next line throws, failing the test.
        for (Proposal proposal : app.searchResultsRepository().getResults()) {
            if ("120".equals(proposal.getSegmentFlights(0).get(0).getNumber())) ticket = proposal;
        }
        Flight flight = ticket.getSegmentFlights(0).get(0);
        // Built from the app's repositories and the chosen ticket's sign; the fragment gets its
        // trip class from it, and the same provider through the lambda.
        SearchResultTicketDataProvider ticketData = new SearchResultTicketDataProvider(app.searchDataRepository(),
                app.searchResultsRepository(), app.searchParamsRepository(), new CachedTicketDataSource(), ticket.getSign());
        app.appRouter().openOverlay(FlightInfoFragment.create(flight, ticketData.searchParams().getTripClass(), null,
                () -> ticketData), true, true);
        ShadowLooper.idleMainLooper();
        // texts reads only rows the RecyclerView has laid out as children; the tall screen set in
        // the class's Config gives it room for more of them.
        RecyclerView list = app.appRouter().currentOverlay().requireView().findViewById(R.id.recyclerView);
        // Polls up to 100 times, 50 ms apart (about five seconds), until the punctuality text
        // appears. The assertions run even if it never does, and then fail with the collected
        // texts as their message.
        for (int i = 0; i < 100 && !texts(list).contains("Usually on time"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Flight NW120"));
        // Only the start of the second visible text, in layout order, is fixed.
        assertTrue(shown.toString(), shown.get(1).startsWith("Airbus A320, "));
        assertTrue(shown.toString(), shown.contains("Narrow-body aircraft"));
        assertTrue(shown.toString(), shown.contains("Airbus A320: 100%, 9 years old on average"));
        assertTrue(shown.toString(), shown.contains("86% of flights arrive on time"));
        assertTrue(shown.toString(), shown.contains("Mean delay: 9 min"));
        // Counts matches rather than checking presence, so a Wi-Fi line shown twice also fails.
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "Wi-Fi: paid"));
    }
}
