/*
 * openResults marks the device online, builds a MainActivity, runs a one-adult economy rouble
 * search directly through the dashboard and waits for it to finish. It then opens the results
 * screen and returns its list. It also sets the activity and app fields, so it must run before
 * applyDirectOnly or any repository check. applyDirectOnly does by hand what the filters screen
 * does on apply. The test then searches the same direction again, where the saved filters can be
 * restored, and finally another direction, where there is nothing to restore.
 */
package cyvatix.flights.search.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.recyclerview.widget.RecyclerView;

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

import cyvatix.flights.search.filters.domain.ApplyFiltersToResultsUseCase;
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter;
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams;
import cyvatix.flights.search.results.ticket.TicketView;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.search.SearchProgress;
import ru.cyvatix.ui.activity.MainActivity;

/** Filters applied to a search's results: the results follow them, and the direction keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class AppliedFiltersTest {

    private MainActivity activity;
    private AppComponent app;

    /**
     * Each call builds a new activity, and the later assertions read from the newest one.
     */
    private RecyclerView openResults(String origin, String destination, String date) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app = AppComponent.Companion.get();
        app.appPreferences().getOnboardingShown().set(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        SearchParams params = new SearchParams.Builder()
                .source(SearchSource.SearchForm.INSTANCE.getSearchParamsSource())
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .passengers(new Passengers(1, 0, 0))
                .currency("rub")
                .addSegment(origin, destination, date)
                .build();
        app.searchDashboard().startSearch(params, SearchSource.SearchForm.INSTANCE);
        // Blocks until a Finished progress arrives; after 30 seconds the timeout turns into an
        // exception that fails the test.
        app.searchDashboard().observeSearch()
                .filter(progress -> progress instanceof SearchProgress.Finished)
                .timeout(30, TimeUnit.SECONDS).blockingFirst();

        // Opened only after the search has finished, so the list is bound to the complete results.
        app.appRouter().openScreen(ResultsFragment.Companion.create(), null, false);
        // Gives the fragment time to attach and lay out its rows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity.findViewById(R.id.resultsRecyclerView);
    }

    /**
     * Counts only attached children that contain a TicketView, so rows of other kinds are skipped.
     */
    private static int ticketCards(RecyclerView list) {
        int cards = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.ticketView) instanceof TicketView) cards++;
        }
        return cards;
    }

    /** What the filters screen does on "apply": filter the results, save them and the direction's filters. */
    private void applyDirectOnly() {
        HeadFilter<?> headFilter = app.filtersRepository().get();
        // Both bounds are 0, which keeps only tickets without stopovers.
        headFilter.findFilter(StopOversCountFilter.class, 0).setParams(new StopOversCountFilterParams(0, 0));
        // blockingGet runs the use case to completion on the test thread.
        HeadFilter.Result<?> result = new ApplyFiltersToResultsUseCase()
                .invoke(headFilter, app.searchDataRepository().getSearchData().getProposals()).blockingGet();
        // Two of the four MOW→IST tickets are direct.
        assertEquals(2, result.getItems().size());
        // The filtered results are saved first; the filters are then stored under the hash string
        // of the current search params, which is the key the next search of the same direction
        // looks up.
        app.saveFilterResultsUseCase().invoke(result);
        app.filtersHistoryRepository().saveFiltersForDirection(app.searchParamsRepository().get().getHashString());
    }

    @Test
    public void appliedFiltersNarrowTheResultsAndTheNextSearchOfTheDirectionOffersThemBack() {
        RecyclerView list = openResults("MOW", "IST", "2027-03-20");
        assertEquals(4, app.searchResultsRepository().getResults().size());
        // The first search of this direction has no earlier filters to offer back.
        assertFalse(app.filtersPreviousStateRepository().getHasPreviousState());

        applyDirectOnly();
        // Lets the list rebind to the saved filtered results.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, app.searchResultsRepository().getResults().size());
        assertEquals(2, ticketCards(list));

        // The same direction again: all its tickets, new filters, and the applied ones to restore.
        HeadFilter<?> applied = app.filtersRepository().get();
        // Repeating the search brings back all four tickets and a new filter object, while the
        // applied filters stay available to restore.
        openResults("MOW", "IST", "2027-03-20");
        assertEquals(4, app.searchResultsRepository().getResults().size());
        assertNotSame(applied, app.filtersRepository().get());
        assertTrue(app.filtersPreviousStateRepository().getHasPreviousState());
        // restore puts the saved filters back into the filters repository, so the stopover params
        // read 0 to 0 again.
        app.filtersPreviousStateRepository().restore();
        assertEquals(new StopOversCountFilterParams(0, 0),
                app.filtersRepository().get().findFilter(StopOversCountFilter.class, 0).getParams());

        // Another direction has none.
        openResults("MOW", "LED", "2027-03-05");
        // Filters are stored per direction, so MOW→LED has nothing to restore.
        assertFalse(app.filtersPreviousStateRepository().getHasPreviousState());
    }
}
