/*
 * Runs a real round-trip search from the form under Robolectric and waits for it to finish, then
 * returns the tab to the form. It changes the arrival and opens the form's history page, checks
 * the single listed entry, and taps it. The arrival is changed before the tap so that the restored
 * Saint Petersburg arrival and the route string show what the tap did.
 */
package ru.cyvatix.screen.history;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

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
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.calendar.events.DatesSelectedEvent;
import ru.cyvatix.search.SearchProgress;
import ru.cyvatix.ui.activity.MainActivity;

/** A search made from the search form shows on the form's history page; a tap fills the form again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SearchHistoryTest {

    /**
     * Posts an airport selection on the bus and idles the main looper so the form takes it in
     * before the next pick.
     */
    private static void pick(String code, String city, int pickerType) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Looks the child id up only inside the given parent, so the same id elsewhere in the layout
     * is not picked.
     */
    private static String text(FragmentActivity activity, int parent, int id) {
        return ((TextView) activity.findViewById(parent).findViewById(id)).getText().toString();
    }

    @Test
    public void aSearchMadeFromTheFormIsListedAndATapFillsTheForm() throws InterruptedException {
        // An online network and onboarding marked shown let the main activity open on the search
        // form and send requests.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        pick("MOW", "Moscow", 300);
        pick("LED", "Saint Petersburg", 301);
        // Two dates make it a round trip, which is why the entry shows both dates and the restored
        // route has a return leg.
        BusProvider.Companion.getInstance().post(new DatesSelectedEvent("2027-03-05", "2027-03-12"));
        ShadowLooper.idleMainLooper();
        // Blocks until the dashboard reports Finished, failing after 30 seconds, then gives the
        // main looper one second of work.
        activity.findViewById(R.id.searchButton).performClick();
        AppComponent.Companion.get().searchDashboard().observeSearch()
                .filter(progress -> progress instanceof SearchProgress.Finished)
                .timeout(30, TimeUnit.SECONDS).blockingFirst();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Back to the search tab's root, the form.
        AppRouter router = AppComponent.Companion.get().appRouter();
        // Clearing the current tab's back stack leaves its root, so the form's pager is on screen
        // again for the lookups below.
        router.clearTabBackStack(router.currentTab());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Another route in the form, then the history page.
        pick("PAR", "Paris", 301);
        ViewPager pager = activity.findViewById(R.id.viewPagerSearchForm);
        // Page 0 of the form's pager is the history list; the tap later moves the pager to page 1.
        pager.setCurrentItem(0);
        RecyclerView list = pager.findViewById(R.id.recyclerView);
        // Polls up to 50 times, 100 ms apart, until the history list has a laid-out row.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // One row only: the single finished search.
        assertEquals(1, list.getChildCount());
        assertEquals("Moscow — Saint Petersburg",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvHistoryRoute)).getText().toString());
        // Departure date, en dash, return date, then the passenger count.
        assertEquals("2027-03-05 – 2027-03-12, passengers: 1",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvHistoryDetails)).getText().toString());

        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Saint Petersburg", text(activity, R.id.flArrival, R.id.tvDirectionName));
        // Each segment is written as origin-destination plus a semicolon, so the round trip gives
        // MOW-LED; then LED-MOW;.
        assertEquals("MOW-LED;LED-MOW;", AppComponent.Companion.get().searchParamsStorage()
                .getSimpleSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource()).getRouteString());
    }
}
