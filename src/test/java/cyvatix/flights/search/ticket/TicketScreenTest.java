/*
 * Starts MainActivity, runs a MOW to IST search to Finished, opens the results screen, taps the
 * first ticket card and inspects the ticket details screen. It reads the adapter's items to check
 * the flights and the layover. Then it scrolls to the first flight so that its row is bound,
 * checks the drawn texts and reads the buy button. Each UI step is followed by idling the main
 * looper, so that fragment transactions and list layout have run before the next lookup.
 */
package cyvatix.flights.search.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import cyvatix.flights.search.ticket.impl.R;
import cyvatix.flights.search.ticket.presentation.TicketFragment;
import cyvatix.flights.search.ticket.presentation.adapter.TicketAdapter;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentLayoverItem;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.search.SearchProgress;
import ru.cyvatix.ui.activity.MainActivity;

/** The ticket details screen, from the app's start through a search on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class TicketScreenTest {

    @Test
    public void aTappedTicketShowsItsFlightsLayoverAndTheBuyButtonWithItsPrice() {
        // Gives the active network a capability with internet access before the activity starts,
        // so the app sees a connection.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        // setup runs the activity through to resumed, and the idle afterwards runs the work it
        // posted.
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        SearchParams params = new SearchParams.Builder()
                .source(SearchSource.SearchForm.INSTANCE.getSearchParamsSource())
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .passengers(new Passengers(1, 0, 0))
                .currency("rub")
                .addSegment("MOW", "IST", "2027-03-20")
                .build();
        AppComponent.Companion.get().searchDashboard().startSearch(params, SearchSource.SearchForm.INSTANCE);
        // Blocks until the search reports Finished and fails after 30 seconds.
        AppComponent.Companion.get().searchDashboard().observeSearch()
                .filter(progress -> progress instanceof SearchProgress.Finished)
                .timeout(30, TimeUnit.SECONDS).blockingFirst();
        // The results screen opens only after the search has finished.
        AppComponent.Companion.get().appRouter().openScreen(ResultsFragment.Companion.create(), null, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The cheapest ticket: DME → KZN (BL141), a layover in Kazan, KZN → IST (NW143), 9 800 roubles.
        RecyclerView results = activity.findViewById(ru.cyvatix.base.R.id.resultsRecyclerView);
        // Taps the first laid-out child that contains a ticket card and skips rows without one.
        for (int i = 0; i < results.getChildCount(); i++) {
            View card = results.getChildAt(i).findViewById(ru.cyvatix.base.R.id.ticketView);
            if (card != null) {
                card.performClick();
                break;
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The cast succeeds only if the tap opened the ticket screen; otherwise a
        // ClassCastException fails the test.
        TicketFragment screen = (TicketFragment) AppComponent.Companion.get().appRouter().currentScreen();
        RecyclerView list = screen.requireView().findViewById(R.id.rvTicketDetails);
        List<? extends TicketItem> items = ((TicketAdapter) list.getAdapter()).getItems();
        List<String> flights = new ArrayList<>();
        List<String> layovers = new ArrayList<>();
        for (TicketItem item : items) {
            if (item instanceof TicketSegmentFlightItem) {
                TicketSegmentFlightItem flight = (TicketSegmentFlightItem) item;
                // Each flight becomes "origin-destination carrier+number", for example DME-KZN
                // BL141.
                flights.add(flight.getDepartureCode() + "-" + flight.getArrivalCode() + " " + flight.getCarrierIata() + flight.getFlightMeta().getNumber());
            } else if (item instanceof TicketSegmentLayoverItem) {
                TicketSegmentLayoverItem layover = (TicketSegmentLayoverItem) item;
                // Each layover becomes "airport duration", using the duration exactly as the item
                // returns it (415 for Kazan).
                layovers.add(layover.getAirportCode() + " " + layover.getDuration());
            }
        }
        assertEquals("[DME-KZN BL141, KZN-IST NW143]", flights.toString());
        assertEquals("[KZN 415]", layovers.toString());

        // The rows are drawn: the first flight's card shows its departure (scrolled to: the
        // destination's restrictions row comes before it).
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TicketSegmentFlightItem) {
                list.scrollToPosition(i);
                break;
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // shownTexts walks the laid-out rows, where the departure reads with seconds as 13:00:00.
        assertTrue(shownTexts(list).contains("13:00:00"));

        TextView buy = screen.requireView().findViewById(R.id.btnBuy);
        assertEquals(View.VISIBLE, buy.getVisibility());
        // Strips every non-digit from the label, so a price with spaces or a currency sign
        // compares as 9800.
        assertEquals("9800", buy.getText().toString().replaceAll("\\D", ""));
    }

    /**
     * Gathers the text of every TextView under view, depth first and in child order; visibility is
     * not checked, so hidden texts count too.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(shownTexts(group.getChildAt(i)));
        }
        return texts;
    }
}
