/*
 * Turns on the SEARCH_V2 feature flag through the app component and then starts searches in two
 * ways: from the main activity's form (places posted on the bus, date written to storage, search
 * button clicked) or directly through the search dashboard. awaitEnd polls the dashboard's
 * progress until it is Finished or Failed. The first test checks the MOW→LED result held by the
 * engine's repositories, and that starting another search drops the filtered result kept under the
 * old sign. The second points the start request at an address it cannot connect to and expects the
 * search to fail with an IOException.
 */
package cyvatix.flights.search.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.FragmentActivity;

import com.ixdelia.core.featureflags.FeatureFlag;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import java.io.IOException;
import java.util.Collections;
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
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.networkmock.MockHosts;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.search.SearchProgress;

/** With the v2 engine switched on, a search from the form runs on it against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SearchV2Test {

    @Test
    public void aSearchFromTheFormFindsTheDaysTicketsInChunksAndFinishes() throws Exception {
        AppComponent app = AppComponent.Companion.get();
        // Set before the activity or any search is created, so the search runs on the v2 engine.
        app.featureFlagsOverriddenValueStorage().set(FeatureFlag.SEARCH_V2, true);
        // Give the active network the internet capability so the app treats the device as online.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // With onboarding marked as shown, the main activity opens on the search form.
        app.appPreferences().getOnboardingShown().set(true);
        FragmentActivity activity = Robolectric.buildActivity(ru.cyvatix.ui.activity.MainActivity.class).setup().get();
        // Runs posted main-thread work so the form is ready before the places are sent.
        ShadowLooper.idleMainLooper();
        pick("MOW", "Moscow", 300);
        pick("LED", "Saint Petersburg", 301);
        String source = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(source);
        // The date is set through storage rather than the UI: the form's params are copied, and
        // their segments are replaced by one MOW→LED segment on 5 March 2027.
        app.searchParamsStorage().saveSimpleSearchParams(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new java.util.ArrayList<>()).addSegment("MOW", "LED", "2027-03-05").build(), false);
        // Lets the form pick up the stored params before the button is pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        activity.findViewById(R.id.searchButton).performClick();

        // Compared with equals, so both values of Finished have to match.
        assertEquals(new SearchProgress.Finished(2, 3200L), awaitEnd(app));
        SearchApi engine = SearchApi.Companion.getInstance();
        String sign = engine.getLastStartedSearchSignRepository().get();
        // Read from the repository under the sign of the last started search.
        assertEquals(2, engine.getSearchResultRepository().get(sign).getGates().size());
        assertTrue(engine.getSearchResultRepository().get(sign).getTickets().get(0).getProposals().getAll().size() == 2);

        // the next search closes this one's scope, and its filtered result goes with it
        engine.getFilteredSearchResultRepository().set(sign, engine.getSearchResultRepository().get(sign));
        app.searchDashboard().startSearch(app.searchParamsStorage().getSimpleSearchParams(source), SearchSource.SearchForm.INSTANCE);
        assertNull(engine.getFilteredSearchResultRepository().get(sign));
        // Waits for the second search to end so that it does not run on into the next test.
        awaitEnd(app);
    }

    @Test
    public void aSearchThatCannotReachTheServerFails() throws Exception {
        AppComponent app = AppComponent.Companion.get();
        app.featureFlagsOverriddenValueStorage().set(FeatureFlag.SEARCH_V2, true);
        // Points the v2 start path at port 1 on the local host, so the start request cannot
        // connect.
        MockHosts.sendTo(Collections.singletonList("mobile-api.example/search/v2/start"), "127.0.0.1:1");
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource());
        app.searchDashboard().startSearch(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new java.util.ArrayList<>()).addSegment("MOW", "LED", "2027-03-05").build(), SearchSource.SearchForm.INSTANCE);

        // The cast throws if the search finished instead of failing.
        assertTrue(((SearchProgress.Failed) awaitEnd(app)).getError() instanceof IOException);
    }

    /**
     * Reads the latest progress and, while it is neither Finished nor Failed, tries again every 50
     * ms up to 200 times (about 10 seconds). It then returns whatever state it last saw, so the
     * caller's assertion fails instead of the test hanging.
     */
    private static SearchProgress awaitEnd(AppComponent app) throws InterruptedException {
        SearchProgress progress = app.searchDashboard().observeSearch().blockingFirst();
        for (int i = 0; i < 200 && !(progress instanceof SearchProgress.Finished || progress instanceof SearchProgress.Failed); i++) {
            Thread.sleep(50);
            progress = app.searchDashboard().observeSearch().blockingFirst();
        }
        return progress;
    }

    private static void pick(String code, String city, int pickerType) {
        // A city place whose city code and name are the same as its own code and name.
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        // Runs the bus subscribers' main-thread work so the form shows the place before the next
        // step.
        ShadowLooper.idleMainLooper();
    }
}
