/*
 * Drives MainActivity end to end. It marks the device online, skips onboarding, fills the search
 * form through bus events and saved params, taps search and waits for the results screen. It then
 * opens the agencies screen for the 14500 ticket through the router. The visible rows are read as
 * text to check the baggage switch, agency names, baggage lines and prices. Tapping the switch
 * filters the list, and each buy button is checked by the activity it starts and by the buy info
 * it leaves in the buy repository. The waits poll the main looper with short sleeps, because
 * results and rows appear only after looper work runs.
 */
package ru.cyvatix.screen.agencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;
import cyvatix.flights.booking.assisted.AssistedBookingActivity;

import java.util.ArrayList;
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
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.agencies.fragment.AgenciesFragment;
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.browser.BrowserActivity;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The agencies screen from the app's start: the form searches MOW→IST on 5 March 2027 through the
 * stand-in server, and a ticket's agencies open as the ticket screen opens them; the assisted
 * agency's (Easy Booking's) buy starts the assisted booking, the others' open their sites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class AgenciesTest {

    /**
     * Kept in a field so list() and rows() can find views in the activity this test started.
     */
    private FragmentActivity activity;

    @Test
    public void theTicketsOffersShowByAgencyOnlyWithBaggageKeepsTheAgencyWithBagsBuyOpensItsSiteAndAnAssistedOnesStartsTheBooking() throws Exception {
        // The active network is given the internet capability before MainActivity is built.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent app = AppComponent.Companion.get();
        app.appPreferences().getOnboardingShown().set(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The two picks post city selections for MOW and IST before the form's params are saved.
        pick("MOW", "Moscow", 300);
        pick("IST", "Istanbul", 301);
        String source = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(source);
        // The saved params replace the stored form's segments with one MOW to IST segment and keep
        // its other fields.
        app.searchParamsStorage().saveSimpleSearchParams(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new ArrayList<>()).addSegment("MOW", "IST", "2027-03-05").build(), false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.searchButton).performClick();
        // The search must reach the results screen and yield exactly two proposals. Otherwise
        // await fails the test once its polling limit runs out.
        await(() -> currentScreen() instanceof ResultsFragment && app.searchResultsRepository().getResults().size() == 2);

        // The ticket is chosen by its price of 14500. If no proposal matches, ticket stays null
        // and the next statement throws.
        Proposal ticket = null;
        for (Proposal proposal : app.searchResultsRepository().getResults()) {
            if (proposal.getPrice() == 14500) ticket = proposal;
        }
        // The screen is opened through the router with the ticket's sign and an empty second
        // parameter.
        app.appRouter().openScreen(AgenciesFragment.Companion.createAgenciesFromResult(
                new ResultsAgenciesInitialParams(ticket.getSign(), "")), null, false);
        // Three rows are expected: the baggage switch, then the two agencies.
        await(() -> currentScreen() instanceof AgenciesFragment && rows().size() == 3);
        assertEquals("Only with baggage", rows().get(0));
        // startsWith limits the check to the leading texts, and the message argument prints the
        // whole row if the check fails.
        assertTrue(rows().get(1), rows().get(1).startsWith("Sky Tickets Agency Mobile version Baggage 1 bag up to 23 kg"));
        // price() strips every non-digit, so a formatted price with spaces and a currency sign
        // compares as 14500.
        assertEquals("14500", price(1));
        assertTrue(rows().get(2), rows().get(2).startsWith("Fly Shop No baggage"));
        assertEquals("14900", price(2));

        // Row 0 is the baggage switch, and tapping it keeps only the agency whose offer includes
        // bags.
        list().getChildAt(0).performClick();
        await(() -> rows().size() == 2);
        assertTrue(rows().get(1).startsWith("Sky Tickets Agency"));

        // Child 1 is now the agency with bags. Its buy must start the browser activity and record
        // 14500 as the buy price.
        list().getChildAt(1).findViewById(R.id.btnBuy).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BrowserActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(14500, app.buyRepository().getBuyInfo().getPrice());

        // The main looper is run one second forward before the switch is tapped again to turn it
        // off.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list().getChildAt(0).performClick();
        // The adapter must hold four items. The item at position 3 is scrolled to and laid out so
        // that findViewHolderForAdapterPosition can return its view.
        await(() -> list().getAdapter().getItemCount() == 4);
        list().scrollToPosition(3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View easyBooking = list().findViewHolderForAdapterPosition(3).itemView;
        // texts() gives the item's visible text, used both for the check and as the failure
        // message.
        assertTrue(texts(easyBooking), texts(easyBooking).startsWith("Easy Booking"));
        easyBooking.findViewById(R.id.btnBuy).performClick();
        // A one-element array holds the intent that the polling loop finds.
        Intent[] started = new Intent[1];
        // Runs up to 20 rounds of one second of looper time plus a 500 ms sleep, and stops as soon
        // as an activity start is recorded.
        for (int i = 0; i < 20 && started[0] == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(500);
            started[0] = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(AssistedBookingActivity.class.getName(), started[0].getComponent().getClassName());
        // The assisted buy leaves gate 103 in the buy info.
        assertEquals("103", app.buyRepository().getBuyInfo().getGateId());
    }

    /**
     * Posts a city selection with the given code and name on the event bus, then runs the main
     * looper so the form handles it before the next step.
     */
    private static void pick(String code, String city, int pickerType) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 200 times, sleeping 50 ms and moving the main looper 100 ms forward each round,
     * about 10 seconds of real time in all. The final assert fails if the condition never became
     * true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment currentScreen() {
        return AppComponent.Companion.get().appRouter().currentScreen();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    /** Each row's visible texts, joined by spaces. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        RecyclerView list = list();
        // If no RecyclerView is present yet, the method returns an empty list, so await keeps
        // polling instead of throwing.
        if (list == null) return rows;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Runs of whitespace collapse to one space, so rows compare as single-spaced text.
            rows.add(texts(list.getChildAt(i)).replaceAll("\\s+", " ").trim());
        }
        return rows;
    }

    private String price(int row) {
        return ((TextView) list().getChildAt(row).findViewById(R.id.tvPrice)).getText().toString().replaceAll("\\D", "");
    }

    private static String texts(View view) {
        // Hidden views and the buy button add nothing, so the button's caption never enters a
        // row's text.
        if (view.getVisibility() != View.VISIBLE || view.getId() == R.id.btnBuy) return "";
        if (view instanceof TextView) {
            // Each TextView's text ends with a space; rows() later collapses and trims these
            // spaces.
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        // Groups are walked depth first, joining their children's texts in child order. A view
        // that is neither a TextView nor a group gives an empty string.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) text.append(texts(group.getChildAt(i)));
        }
        return text.toString();
    }
}
