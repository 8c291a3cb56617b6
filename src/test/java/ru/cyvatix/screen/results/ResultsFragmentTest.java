/*
 * Each test installs a recording ticket factory and starts the main activity online. It then runs
 * a one-way search from MOW straight on the app's dashboard, waits for Finished, and opens the
 * results screen on the router. The checks read the results list: price order and opening a
 * ticket, the direct flights filter, and the direct tickets schedule turned on by an A/B test
 * value. The factory records the sign of each ticket it is asked for and returns one shared
 * fragment, so a test sees both which ticket opened and that the ticket screen is on top.
 */
package ru.cyvatix.screen.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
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

import cyvatix.flights.search.directtickets.DirectTicketsView;
import cyvatix.flights.search.results.ticket.TicketView;
import cyvatix.flights.search.ticket.TicketFragmentFactory;
import cyvatix.flights.search.ticket.adapter.TicketAdapterApi;
import cyvatix.flights.search.ticket.params.TicketInitialParams;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.search.SearchProgress;
import ru.cyvatix.ui.activity.MainActivity;

/** The results of a search run from the app's start, through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class ResultsFragmentTest {

    /** The ticket area's factory is not in the build: this one records what the results ask. */
    private final List<String> openedTickets = new ArrayList<>();
    /**
     * Every ticket open returns this one fragment, and it is matched by identity to spot the
     * ticket screen.
     */
    private final Fragment ticketScreen = new Fragment();
    /**
     * Set by openResults and read by reselectTab to reach the bottom bar.
     */
    private FragmentActivity activity;

    /**
     * Defaults to 2027-03-05, the date the LED results are checked on.
     */
    private RecyclerView openResults(String destination) {
        return openResults(destination, "2027-03-05");
    }

    private RecyclerView openResults(String destination, String date) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        // Set before the activity is built, so ticket opens from the results go through the
        // recording factory.
        TicketAdapterApi.Companion.init(() -> new RecordingTicketFragmentFactory());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // Economy class, one adult, rub, and a single segment; the source is the search form's.
        SearchParams params = new SearchParams.Builder()
                .source(SearchSource.SearchForm.INSTANCE.getSearchParamsSource())
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .passengers(new Passengers(1, 0, 0))
                .currency("rub")
                .addSegment("MOW", destination, date)
                .build();
        // Started directly on the dashboard rather than through the form's button. The test thread
        // then blocks until Finished, failing after 30 seconds.
        AppComponent.Companion.get().searchDashboard().startSearch(params, SearchSource.SearchForm.INSTANCE);
        AppComponent.Companion.get().searchDashboard().observeSearch()
                .filter(progress -> progress instanceof SearchProgress.Finished)
                .timeout(30, TimeUnit.SECONDS).blockingFirst();

        // The results screen is opened by hand once the results exist; one second of looper time
        // lets its list lay out.
        AppComponent.Companion.get().appRouter().openScreen(ResultsFragment.Companion.create(), null, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity.findViewById(R.id.resultsRecyclerView);
    }

    /**
     * Reads the price of each laid-out row whose ticketView is a TicketView. Other rows, such as a
     * schedule block, are skipped, so the count covers ticket cards only.
     */
    private static List<String> prices(RecyclerView list) {
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i).findViewById(R.id.ticketView);
            if (card instanceof TicketView) {
                prices.add(((TextView) card.findViewById(cyvatix.flights.search.results.ticket.R.id.tvPrice)).getText().toString());
            }
        }
        return prices;
    }

    @Test
    public void theTicketsShowCheapestFirstAndATapOpensTheTicketScreen() {
        RecyclerView list = openResults("LED");
        List<Proposal> proposals = AppComponent.Companion.get().searchResultsRepository().getResults();
        // Two LED results, 3200 before 3500: the repository holds them cheapest first.
        assertEquals(2, proposals.size());
        assertEquals(3200, proposals.get(0).getPrice());
        assertEquals(3500, proposals.get(1).getPrice());
        assertEquals(2, prices(list).size());
        // Non-digits are stripped, so the shown price compares as 3200 whatever its spacing or
        // currency sign.
        assertEquals("3200", prices(list).get(0).replaceAll("\\D", ""));

        list.getChildAt(0).findViewById(R.id.ticketView).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The click asked the factory for the cheapest proposal's sign, and the returned fragment
        // is now the router's current screen.
        assertEquals(proposals.get(0).getSign(), openedTickets.get(0));
        assertSame(ticketScreen, AppComponent.Companion.get().appRouter().currentScreen());

        // Reselecting the tab closes the ticket screen, then keeps the results.
        reselectTab();
        // The first reselect leaves the results on top; the second, already there, keeps them.
        assertTrue(AppComponent.Companion.get().appRouter().currentScreen() instanceof ResultsFragment);
        reselectTab();
        assertTrue(AppComponent.Companion.get().appRouter().currentScreen() instanceof ResultsFragment);
    }

    /**
     * Clicks the bottom bar item whose view id is the current tab's id, as a user reselecting the
     * tab would.
     */
    private void reselectTab() {
        int tab = AppComponent.Companion.get().appRouter().currentTab().getId();
        activity.findViewById(R.id.bottomBar).findViewById(tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void directFlightsOnlyDropsTheStopoverTickets() throws InterruptedException {
        RecyclerView list = openResults("NCE", "2027-03-06");
        // NCE on 2027-03-06 gives one result.
        assertEquals(1, list.getAdapter().getItemCount());
        // 15:20 to 23:55 with 3 h 05 min in Istanbul: the card counts the stopover.
        View card = list.getChildAt(0).findViewById(R.id.ticketView);
        // 23:55 minus 15:20 is 8 h 35 min, the whole span including the stop.
        assertEquals("8 hours 35 min", ((TextView) card.findViewById(cyvatix.flights.search.results.ticket.R.id.tvSegmentDuration)).getText().toString());

        ((ResultsFragment) AppComponent.Companion.get().appRouter().currentScreen()).onDirectFlightsTipClicked();
        // The filter runs on a computation thread; the new list then reaches the main thread.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() > 0; i++) {
            // Polls up to 50 times, 100 ms apart, until the adapter is empty.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The schedule's rows, each "price times...", or null when the list has no direct tickets' block. */
    private static List<String> directTicketsRows(RecyclerView list) {
        // Only the first DirectTicketsView among the laid-out children is read; each row becomes
        // its price digits followed by each shown departure time, for example 5600 07:10 13:30.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof DirectTicketsView) {
                RecyclerView rows = list.getChildAt(i).findViewById(cyvatix.flights.search.directtickets.R.id.suggestionItemsRecycler);
                List<String> texts = new ArrayList<>();
                for (int r = 0; r < rows.getChildCount(); r++) {
                    View row = rows.getChildAt(r);
                    StringBuilder text = new StringBuilder(((TextView) row.findViewById(cyvatix.flights.search.directtickets.R.id.price)).getText().toString().replaceAll("\\D", ""));
                    RecyclerView board = row.findViewById(cyvatix.flights.search.directtickets.R.id.scheduleRecycler);
                    for (int t = 0; t < board.getChildCount(); t++) {
                        text.append(' ').append(((TextView) board.getChildAt(t).findViewById(cyvatix.flights.search.directtickets.R.id.departureTime)).getText());
                    }
                    texts.add(text.toString());
                }
                return texts;
            }
        }
        return null;
    }

    @Test
    public void theDirectTicketsScheduleShowsEachCarriersTimesAndCheapestPriceAndATapOpensIt() {
        // Turns the schedule experiment on before the search, so the results list can include the
        // direct tickets block.
        AppComponent.Companion.get().abTestLocalConfig().setValue("avs-exp-directTicketsSchedule", "directs");
        RecyclerView list = openResults("AER", "2027-03-10");
        List<Proposal> proposals = AppComponent.Companion.get().searchResultsRepository().getResults();
        // Three rows, each with a price and its departure times.
        assertEquals(Arrays.asList("5600 07:10 13:30", "5900 09:45 19:20", "7400 16:05"), directTicketsRows(list));

        // The block is the list's first child here, and its first row is the 5600 one.
        RecyclerView rows = list.getChildAt(0).findViewById(cyvatix.flights.search.directtickets.R.id.suggestionItemsRecycler);
        rows.getChildAt(0).findViewById(cyvatix.flights.search.directtickets.R.id.clickSpace).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // That row opens the first proposal, the cheapest in the repository.
        assertEquals(proposals.get(0).getSign(), openedTickets.get(0));
    }

    @Test
    public void fewerThanFiveDirectTicketsShowNoSchedule() {
        AppComponent.Companion.get().abTestLocalConfig().setValue("avs-exp-directTicketsSchedule", "directs");
        // LED gives two results, fewer than five, so there is no block even with the experiment
        // on, and the helper returns null.
        assertNull(directTicketsRows(openResults("LED")));
    }

    /**
     * Records the sign of each ticket it is asked to create and returns the shared fragment;
     * subscription tickets are not expected here and throw.
     */
    private class RecordingTicketFragmentFactory implements TicketFragmentFactory {
        @NonNull
        @Override
        public Fragment create(@NonNull TicketInitialParams initialParams, Proposal initialLegacyTicket) {
            openedTickets.add(initialParams.getTicketSign());
            return ticketScreen;
        }

        @NonNull
        @Override
        public Fragment createSubscription(@NonNull TicketInitialParams initialParams, @NonNull String subscriptionId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isTicketFragment(Fragment fragment) {
            // Identity check, so only the shared instance counts as a ticket screen.
            return fragment == ticketScreen;
        }
    }
}
