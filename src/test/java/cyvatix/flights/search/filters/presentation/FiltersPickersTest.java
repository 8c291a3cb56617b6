/*
 * Starts the whole app with its real components: marks the network as online and onboarding as
 * shown, runs a one-way search, blocks until it finishes, and opens the results. Each test then
 * opens a picker fragment through the app router, taps its rows, and checks either the filtered
 * tickets or the sort repository. filtered() applies the repository's head filter to the raw
 * results, so it reads the filter state itself and not what the results screen displays. The
 * ticket screen factory throws on creation, so any attempt to open a ticket fails the test.
 */
package cyvatix.flights.search.filters.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import cyvatix.flights.search.filters.impl.R;
import cyvatix.flights.search.filters.presentation.agencies.picker.AgencyFiltersPickerFragment;
import cyvatix.flights.search.filters.presentation.airlines.picker.AirlineFiltersPickerFragment;
import cyvatix.flights.search.filters.presentation.sorting.picker.SortingPickerFragment;
import cyvatix.flights.search.sorttickets.SortType;
import cyvatix.flights.search.ticket.TicketFragmentFactory;
import cyvatix.flights.search.ticket.adapter.TicketAdapterApi;
import cyvatix.flights.search.ticket.params.TicketInitialParams;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.ProposalSegment;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.search.SearchProgress;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The pickers the filters screen opens, run from the app's start: MOW→IST on 20 March 2027 through
 * the stand-in server (4 tickets: NW direct at gates 101 and 102, BL direct at gate 102 only, SK
 * one-stop, BL+NW one-stop), then the results, then the picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class FiltersPickersTest {

    /**
     * Filled in by the setup method and shared by every helper that reaches repositories or the
     * router.
     */
    private AppComponent app;

    @Before
    public void searchAndOpenResults() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // The active network gets the internet capability, so connectivity checks in the app see
        // the device as online.
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app = AppComponent.Companion.get();
        app.appPreferences().getOnboardingShown().set(true);
        // Registered before the activity is built, so the app finds a ticket screen factory from
        // startup on.
        TicketAdapterApi.Companion.init(NoTicketScreen::new);
        // setup() runs the activity through create, start and resume; idling flushes the work they
        // post.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();

        SearchParams params = new SearchParams.Builder()
                .source(SearchSource.SearchForm.INSTANCE.getSearchParamsSource())
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .passengers(new Passengers(1, 0, 0))
                .currency("rub")
                .addSegment("MOW", "IST", "2027-03-20")
                .build();
        app.searchDashboard().startSearch(params, SearchSource.SearchForm.INSTANCE);
        // blockingFirst waits on the test thread for the first Finished progress; with the
        // timeout, the test fails with an error after 30 seconds instead of hanging.
        app.searchDashboard().observeSearch()
                .filter(progress -> progress instanceof SearchProgress.Finished)
                .timeout(30, TimeUnit.SECONDS).blockingFirst();
        // Idling for one second moves the looper clock forward so that delayed posts from the
        // screen transition also run.
        app.appRouter().openScreen(ResultsFragment.Companion.create(), null, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private RecyclerView open(Fragment picker) {
        app.appRouter().openScreen(picker, null, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // requireView throws if the fragment has no view yet, which is why the looper is idled
        // first.
        return picker.requireView().findViewById(R.id.rvItemsList);
    }

    /** Taps the picker's row whose text starts with {@code text}. */
    private static void tap(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of view counts as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The rows are check boxes themselves. A prefix match lets a short text such as "Blue"
            // find the airline's full label.
            if (row instanceof CheckBox && ((CheckBox) row).getText().toString().startsWith(text)) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("No row " + text);
    }

    @SuppressWarnings("unchecked")
    private List<Proposal> filtered() {
        List<Proposal> all = app.searchResultsRepository().getResults();
        // Guards that the search really returned the four tickets, so the counts below are
        // meaningful.
        assertEquals(4, all.size());
        // The cast fixes the item type to Proposal; apply returns a result whose items are the
        // tickets the filter passes.
        return ((cyvatix.flights.search.filters.domain.filters.base.HeadFilter<Proposal>) app.filtersRepository().get())
                .apply(all).getItems();
    }

    private static List<String> carriers(Proposal proposal) {
        List<String> carriers = new ArrayList<>();
        for (ProposalSegment segment : proposal.getSegments()) {
            // A ticket counts as carrying an airline if any of its flights is marketed by it.
            for (Flight flight : segment.getFlights()) carriers.add(flight.getMarketingCarrier());
        }
        return carriers;
    }

    @Test
    public void uncheckingAnAirlineOrAnAgencyRejectsItsTickets() {
        Fragment airlinesPicker = AirlineFiltersPickerFragment.Companion.create();
        RecyclerView airlines = open(airlinesPicker);
        // Unchecking BL removes the BL direct ticket and the BL+NW one-stop, leaving 4 - 2 = 2.
        tap(airlines, "Blue");
        List<Proposal> left = filtered();
        assertEquals(2, left.size());
        for (Proposal proposal : left) assertFalse(carriers(proposal).contains("BL"));

        // "Select all" brings every airline back.
        airlinesPicker.requireView().findViewById(R.id.checkBox).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, filtered().size());

        RecyclerView agencies = open(AgencyFiltersPickerFragment.Companion.create());
        // Unchecking the gate at 102 leaves only tickets that still have an offer keyed "101"; the
        // count is not checked, only that key.
        tap(agencies, "Fly Shop");
        List<Proposal> withoutGate102 = filtered();
        for (Proposal proposal : withoutGate102) assertTrue(proposal.getOffers().containsKey("101"));
    }

    @Test
    public void theSortingPickerOffersTheSearchsTypesAndPriceOrdersTheResults() {
        // The sort starts at duration and is applied, so choosing price afterwards is a real
        // change.
        app.sortTypeRepository().setSortingType(SortType.ByDuration);
        app.sortTypeRepository().apply();
        RecyclerView list = open(SortingPickerFragment.Companion.create());
        // One way: best, price, duration, rating, departure, arrival; no return-leg orders.
        assertEquals(6, list.getAdapter().getItemCount());

        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView row = list.getChildAt(i).findViewById(R.id.tvText);
            // Exact text match; every attached row with this label is clicked.
            if (row.getText().toString().equals("Cheapest first")) row.performClick();
        }
        ShadowLooper.idleMainLooper();
        // Clicking only sets the candidate; the following apply() commits it before the results
        // are read.
        assertEquals(SortType.ByPrice, app.sortTypeRepository().getCandidate());
        app.sortTypeRepository().apply();
        List<Proposal> results = app.searchResultsRepository().getResults();
        // Each price must be less than or equal to the next one, so equal prices are allowed.
        for (int i = 1; i < results.size(); i++) {
            assertTrue(results.get(i - 1).getPrice() <= results.get(i).getPrice());
        }
        assertEquals(9800, results.get(0).getPrice());
    }

    /**
     * Every create method throws and isTicketFragment is always false, so this factory never
     * yields a ticket screen.
     */
    private static class NoTicketScreen implements TicketFragmentFactory {
        @NonNull
        @Override
        public Fragment create(@NonNull TicketInitialParams initialParams, Proposal initialLegacyTicket) {
            throw new UnsupportedOperationException();
        }

        @NonNull
        @Override
        public Fragment createSubscription(@NonNull TicketInitialParams initialParams, @NonNull String subscriptionId) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isTicketFragment(Fragment fragment) {
            return false;
        }
    }
}
