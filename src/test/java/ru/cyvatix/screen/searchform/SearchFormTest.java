/*
 * Runs `MainActivity` under Robolectric and drives the search tab as a user would. `launch` makes
 * the network look connected and marks onboarding as shown before the activity is built, then
 * drains the main looper. `pick` posts an airport-selected event on the app's bus instead of
 * opening the place picker. The tests check the views and also read the shared `AppComponent`'s
 * search params storage and dashboard, which the form writes to.
 */
package ru.cyvatix.screen.searchform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.cyvatix.BusProvider;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.search.SearchDashboardImpl;
import ru.cyvatix.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SearchFormTest {

    /**
     * Key under which the simple form's params are stored; it is used to read them back from
     * storage.
     */
    private static final String SOURCE = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();

    private FragmentActivity launch() {
        // The shadow connectivity manager reports the active network as having internet
        // capability.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        // `setup()` takes the activity through create, start and resume, and makes it visible.
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains tasks posted during setup, so that fragments and views exist before the lookups.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Builds a city-type place whose code also serves as its city code.
     */
    private static void pick(String code, String city, int pickerType) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        // Lets the bus subscriber update the form before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Searches inside `parent` because the departure and arrival blocks reuse the same child ids,
     * such as `tvDirectionIata`.
     */
    private static String text(FragmentActivity activity, int parent, int id) {
        return ((TextView) activity.findViewById(parent).findViewById(id)).getText().toString();
    }

    @Test
    public void theSearchTabShowsTheFormOnItsSimplePage() {
        FragmentActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.viewPagerSearchForm);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("History", pager.getAdapter().getPageTitle(0));
        assertEquals("Multi-city", pager.getAdapter().getPageTitle(2));
        // Item 1 is the middle page, between History and Multi-city.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("1 passenger", text(activity, R.id.passengersView, R.id.tvPassTitle));
    }

    @Test
    public void pickedPlacesShowAndSwapWithTheSwitchButton() {
        FragmentActivity activity = launch();
        // The assertions below read the first pick from the departure block and the second from
        // the arrival block.
        pick("MOW", "Moscow", 300);
        pick("LED", "Saint Petersburg", 301);
        assertEquals("MOW", text(activity, R.id.flDeparture, R.id.tvDirectionIata));
        assertEquals("Saint Petersburg", text(activity, R.id.flArrival, R.id.tvDirectionName));

        activity.findViewById(R.id.ivSwitch).performClick();
        // Advances the looper clock by a second, so delayed work posted by the click runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("LED", text(activity, R.id.flDeparture, R.id.tvDirectionIata));
        assertEquals("Moscow", text(activity, R.id.flArrival, R.id.tvDirectionName));
        // The swap is also saved: the stored route reads "LED-MOW;", one "origin-destination;"
        // entry per segment.
        SearchParams stored = AppComponent.Companion.get().searchParamsStorage().getSimpleSearchParams(SOURCE);
        assertEquals("LED-MOW;", stored.getRouteString());
    }

    @Test
    public void searchStartsOnlyWhenTheFormIsValid() {
        FragmentActivity activity = launch();
        SearchDashboardImpl dashboard = (SearchDashboardImpl) AppComponent.Companion.get().searchDashboard();
        // The form is empty, so the click shows the first failed rule as a toast and no search
        // reaches the dashboard.
        activity.findViewById(R.id.searchButton).performClick();
        assertEquals("Choose the origin and the destination", ShadowToast.getTextOfLatestToast());
        assertNull(dashboard.getCurrentSearchParams());

        pick("MOW", "Moscow", 300);
        pick("LED", "Saint Petersburg", 301);
        SearchParams form = AppComponent.Companion.get().searchParamsStorage().getSimpleSearchParams(SOURCE);
        // Ten days from the real clock, because the form validates against the actual current day.
        String date = java.time.LocalDate.now().plusDays(10).toString();
        // Writes straight to storage, replacing all segments with one dated MOW→LED segment.
        AppComponent.Companion.get().searchParamsStorage().saveSimpleSearchParams(
                new SearchParams.Builder().copyFromExistedSearchParams(form)
                        .segments(new java.util.ArrayList<>()).addSegment("MOW", "LED", date).build(), false);
        // Lets the form pick up the stored params before the search click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.searchButton).performClick();
        assertEquals("MOW-LED;", dashboard.getCurrentSearchParams().getRouteString());
    }

    @Test
    public void passengersAndClassPickedInTheSheetShowInTheForm() {
        FragmentActivity activity = launch();
        activity.findViewById(R.id.passengersView).performClick();
        ShadowLooper.idleMainLooper();
        // The adult count goes from the default 1 to 2 and the child count from 0 to 1, which the
        // title shows as "3 passengers".
        activity.findViewById(R.id.countAdults).findViewById(R.id.btnIncrement).performClick();
        activity.findViewById(R.id.countChild).findViewById(R.id.btnIncrement).performClick();
        activity.findViewById(R.id.rbBusiness).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("3 passengers", text(activity, R.id.passengersView, R.id.tvPassTitle));
        assertEquals("Business", text(activity, R.id.passengersView, R.id.tvPassSubtitle));
        // The stored params count adults apart from the child: 2, not 3.
        assertEquals(2, AppComponent.Companion.get().searchParamsStorage().getSimpleSearchParams(SOURCE).getPassengers().getAdults());
    }
}
