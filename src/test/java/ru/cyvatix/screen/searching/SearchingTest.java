/*
 * `searchFromTheForm` makes the network look connected, launches the main activity and picks MOW
 * and LED through the bus. It then stores a fixed-date segment and taps search. In its default
 * form, it first swaps the dashboard provider in the Dagger graph for a wrapper. The wrapper
 * forwards starting a search and the current params to the original dashboard, but serves progress
 * from the test's own subject. The tests push progress values into that subject and check the
 * searching screen, the results and both placeholders. One test keeps the engine's own progress
 * and waits for the real results.
 */
package ru.cyvatix.screen.searching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.net.ConnectException;
import java.util.ArrayList;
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
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.DaggerAppComponent;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.SearchProgress;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The searching screen, opened by the search form's search button. The search's progress is
 * published by the test through a dashboard that it puts in the app's graph in place of the
 * engine's; the search itself is started on the app's own dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SearchingTest {

    /**
     * A `BehaviorSubject` replays its latest value to each new subscriber, so a screen that
     * subscribes after the click first gets `Idle`, then whatever the test pushes.
     */
    private final BehaviorSubject<SearchProgress> progress = BehaviorSubject.createDefault(SearchProgress.Idle.INSTANCE);

    private FragmentActivity searchFromTheForm() {
        return searchFromTheForm(true);
    }

    private FragmentActivity searchFromTheForm(boolean progressFromTheTest) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent app = AppComponent.Companion.get();
        app.appPreferences().getOnboardingShown().set(true);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // Captured before the provider is replaced, so the wrapper forwards to the original
        // dashboard and not to another wrapper.
        SearchDashboard engine = app.searchDashboard();
        // Each wrapper the provider returns shares `engine` and `progress`, so any of them shows
        // the same state.
        if (progressFromTheTest) ((DaggerAppComponent) app).searchDashboardProvider = () -> new SearchDashboard() {
            @Override
            public SearchParams getCurrentSearchParams() {
                return engine.getCurrentSearchParams();
            }

            @Override
            public void startSearch(SearchParams searchParams, SearchSource source) {
                engine.startSearch(searchParams, source);
            }

            @Override
            public Observable<SearchProgress> observeSearch() {
                return progress;
            }
        };
        pick("MOW", "Moscow", 300);
        pick("LED", "Saint Petersburg", 301);
        String source = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(source);
        // Replaces the form's segments with one MOW→LED segment on a known date, which the header
        // below prints as "5 March".
        app.searchParamsStorage().saveSimpleSearchParams(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new ArrayList<>()).addSegment("MOW", "LED", "2027-03-05").build(), false);
        ShadowLooper.idleMainLooper();
        // The search click comes after the swap, so the searching screen observes the test's
        // subject.
        activity.findViewById(R.id.searchButton).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void pick(String code, String city, int pickerType) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 100 times, sleeping 50 ms and draining the looper each time, so that background
     * threads and posted tasks can progress. The final assert fails the test if the condition is
     * still false after about five seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Object currentScreen() {
        return AppComponent.Companion.get().appRouter().currentScreen();
    }

    @Test
    public void theSearchButtonOpensTheSearchingScreenWhichFollowsTheSearchToItsResults() throws Exception {
        FragmentActivity activity = searchFromTheForm();
        assertTrue(currentScreen() instanceof SimpleSearchingFragment);
        // The header is filled asynchronously, so the test waits for it to be non-empty before
        // comparing.
        await(() -> !text(activity, R.id.tvSearchParams).isEmpty());
        assertEquals("Moscow • Saint Petersburg, 5 March", text(activity, R.id.tvSearchParams));

        // `Running` carries the ticket count and the lowest price, shown as "2 tickets from …
        // 3,200".
        progress.onNext(new SearchProgress.Running(2, 3200L));
        ShadowLooper.idleMainLooper();
        String found = text(activity, R.id.tvTicketsFound);
        // Only the start and end of the text are checked, and the text is passed as the failure
        // message.
        assertTrue(found, found.startsWith("2 tickets from") && found.endsWith("3,200"));

        // A finished search with tickets moves the router to the results screen.
        progress.onNext(new SearchProgress.Finished(2, 3200L));
        ShadowLooper.idleMainLooper();
        assertTrue(currentScreen() instanceof ResultsFragment);
    }

    @Test
    public void theEngineSearchFromTheFormEndsInTheResultsWithTheDataTickets() throws Exception {
        // The engine's own progress is kept; the loop allows up to 200 polls of 50 ms each,
        // advancing the looper clock by 100 ms per poll.
        FragmentActivity activity = searchFromTheForm(false);
        for (int i = 0; i < 200 && !(currentScreen() instanceof ResultsFragment); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(currentScreen() instanceof ResultsFragment);
        // Lets the results list lay out its items before they are counted.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.resultsRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchWithoutTicketsShowsTheNoResultsPlaceholderWhoseButtonGoesBackToTheForm() {
        FragmentActivity activity = searchFromTheForm();
        // Zero tickets and no price lead to the "No tickets found" placeholder instead of the
        // results.
        progress.onNext(new SearchProgress.Finished(0, null));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noResults).getVisibility());
        assertEquals("No tickets found", text(activity, R.id.tvPlaceholderTitle));

        activity.findViewById(R.id.btnNewSearch).performClick();
        ShadowLooper.idleMainLooper();
        // The new-search button leaves the searching screen, and the form's search button is
        // visible again.
        assertTrue(currentScreen() != null && !(currentScreen() instanceof SimpleSearchingFragment));
        assertTrue(activity.findViewById(R.id.searchButton).isShown());
    }

    @Test
    public void aFailedSearchShowsTheErrorPlaceholderWithTheReason() {
        FragmentActivity activity = searchFromTheForm();
        // A `ConnectException` is reported to the user as "No internet connection".
        progress.onNext(new SearchProgress.Failed(new ConnectException("Failed to connect")));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noResults).getVisibility());
        assertEquals("The search failed", text(activity, R.id.tvPlaceholderTitle));
        assertEquals("No internet connection", text(activity, R.id.tvPlaceholderMessage));
    }
}
