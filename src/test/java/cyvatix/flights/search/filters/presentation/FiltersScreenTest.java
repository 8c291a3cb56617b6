/*
 * Goes through the real UI from launch: builds MainActivity, fills the search form by posting
 * airport selections on the event bus and saving params with one segment, presses search, waits
 * for four results, then opens the filters from the results toolbar. Tests change filters either
 * by clicking rows or by setting the price filter's params directly, and read the apply button's
 * label as the count of matching tickets. await polls each condition with real sleeps and looper
 * idling, because the search finishes off the main thread.
 */
package cyvatix.flights.search.filters.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams;

import java.util.ArrayList;
import java.util.List;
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
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The filters screen from the app's start: the form searches MOW→IST on 20 March 2027 through the
 * stand-in server (4 tickets, 2 of them direct), the results' filters button opens the filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class FiltersScreenTest {

    /**
     * Set by openFilters; every view lookup goes through it, so each test must call openFilters
     * first.
     */
    private FragmentActivity activity;

    private FiltersFragment openFilters() throws InterruptedException {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent app = AppComponent.Companion.get();
        app.appPreferences().getOnboardingShown().set(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Selections are posted on the bus the way the airport picker would post them, each with
        // its own picker type number.
        pick("MOW", "Moscow", 300);
        pick("IST", "Istanbul", 301);
        String source = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(source);
        // The stored form is copied and its segments are replaced by the single segment, so its
        // other settings carry over.
        app.searchParamsStorage().saveSimpleSearchParams(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new ArrayList<>()).addSegment("MOW", "IST", "2027-03-20").build(), false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.searchButton).performClick();
        // First wait for the screen switch, then for the repository to hold all four tickets.
        await(() -> currentScreen() instanceof ResultsFragment);
        await(() -> resultsCount() == 4);

        activity.findViewById(R.id.action_filters).performClick();
        // The label "Show 4 tickets" means the filters screen has counted every ticket with no
        // filter set.
        await(() -> currentScreen() instanceof FiltersFragment && applyText().equals("Show 4 tickets"));
        return (FiltersFragment) currentScreen();
    }

    private static void pick(String code, String city, int pickerType) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each a 50 ms sleep that lets background threads progress plus 100 ms
        // of looper time that runs what they posted; the final assert fails if the condition never
        // held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment currentScreen() {
        return AppComponent.Companion.get().appRouter().currentScreen();
    }

    private static int resultsCount() {
        return AppComponent.Companion.get().searchResultsRepository().getResults().size();
    }

    private String applyText() {
        return ((TextView) activity.findViewById(cyvatix.flights.search.filters.impl.R.id.applyButton)).getText().toString();
    }

    private RecyclerView filtersList() {
        return activity.findViewById(cyvatix.flights.search.filters.impl.R.id.rlFiltersList);
    }

    private void chooseDirectOnly() throws InterruptedException {
        RecyclerView list = filtersList();
        // Only attached rows are searched, and every row titled "Direct only" is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(cyvatix.flights.search.filters.impl.R.id.tvTitle);
            if (title != null && title.getText().toString().equals("Direct only")) {
                list.getChildAt(i).performClick();
            }
        }
        // Of the four tickets, two are direct.
        await(() -> applyText().equals("Show 2 tickets"));
    }

    /** Sets the price row's filter as the slider's release does. */
    private void setPrice(long from, long to) {
        // The cast only serves to read the adapter's item list; items are matched by type below.
        List<?> items = ((ListDelegationAdapter<List<?>>) filtersList().getAdapter()).getItems();
        for (Object item : items) {
            if (item instanceof FiltersListItem.PriceFilterItem) {
                ((FiltersListItem.PriceFilterItem) item).getFilter().setParams(new PriceFilterParams(from, to));
                return;
            }
        }
        throw new AssertionError("no price row");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs what the click posted before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theResultsFiltersButtonOpensTheFiltersWithTheTicketsFound() throws Exception {
        openFilters();
        // Any item at all shows the list was bound after the screen opened.
        assertTrue(filtersList().getAdapter().getItemCount() > 0);
    }

    @Test
    public void directOnlyLeavesTwoTicketsAndApplyShowsThemInTheResults() throws Exception {
        openFilters();
        chooseDirectOnly();
        click(cyvatix.flights.search.filters.impl.R.id.applyButton);
        await(() -> currentScreen() instanceof ResultsFragment);
        // After apply, the results repository itself holds only the two direct tickets.
        await(() -> resultsCount() == 2);
    }

    @Test
    public void resetClearsTheFiltersAndTheResultsShowEveryTicket() throws Exception {
        openFilters();
        chooseDirectOnly();
        click(cyvatix.flights.search.filters.impl.R.id.applyButton);
        await(() -> resultsCount() == 2);
        click(R.id.action_filters);
        // On reopening, the label still reads 2, so the applied filter stays in force.
        await(() -> currentScreen() instanceof FiltersFragment && applyText().equals("Show 2 tickets"));
        // Reset is expected to return straight to the results with all four tickets and a disabled
        // head filter.
        click(cyvatix.flights.search.filters.impl.R.id.btnReset);
        await(() -> currentScreen() instanceof ResultsFragment && resultsCount() == 4);
        assertFalse(AppComponent.Companion.get().filtersRepository().get().isEnabled());
    }

    @Test
    public void leavingWithoutApplyingPutsTheFiltersBack() throws Exception {
        openFilters();
        chooseDirectOnly();
        // Going back without apply must undo the change, leaving the filter disabled and all four
        // results.
        AppComponent.Companion.get().appRouter().back();
        await(() -> currentScreen() instanceof ResultsFragment);
        assertFalse(AppComponent.Companion.get().filtersRepository().get().isEnabled());
        assertEquals(4, resultsCount());
    }

    @Test
    public void thePriceRowNarrowsTheTicketsToItsRange() throws Exception {
        openFilters();
        // The range 9800..11999 keeps exactly two of the four tickets.
        setPrice(9800, 11999);
        await(() -> applyText().equals("Show 2 tickets"));
    }

    @Test
    public void applyWithNoTicketLeftShowsTheInvalidFiltersDialog() throws Exception {
        FiltersFragment filters = openFilters();
        // No ticket falls within 12000..16000, so the label changes and apply must show a dialog
        // instead of leaving the screen.
        setPrice(12000, 16000);
        await(() -> applyText().equals("No tickets match these filters"));
        click(cyvatix.flights.search.filters.impl.R.id.applyButton);
        // The dialog is looked up by its tag among the filters fragment's child fragments.
        assertTrue(filters.getChildFragmentManager().findFragmentByTag("InvalidFiltersDialog") != null);
        assertTrue(currentScreen() instanceof FiltersFragment);
    }
}
