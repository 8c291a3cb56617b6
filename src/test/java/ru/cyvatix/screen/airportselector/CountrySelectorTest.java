/*
 * Follows a destination picked by country on MainActivity. With the device online and onboarding
 * marked as shown, a Moscow origin and a one-way date are posted on the event bus, the arrival
 * field opens the place picker, and a search text brings up rows. Tapping the first row must open
 * CountrySelectorFragment as the current overlay, and its city list is checked for count, names
 * and the price line. Tapping a city closes the overlay and sets the form's destination code.
 */
package ru.cyvatix.screen.airportselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.cyvatix.BusProvider;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.airportselector.countryselector.CountrySelectorFragment;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.calendar.events.DatesSelectedEvent;
import ru.cyvatix.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class CountrySelectorTest {

    @Test
    public void aCountryPickedAsDestinationListsItsCitiesByPriceAndACityIsTheDestination() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network is given the internet capability before the activity is built.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // From Moscow, one way on 5 March 2027.
        PlaceAutocompleteItem moscow = new PlaceAutocompleteItem.Builder()
                .type("city").code("MOW").name("Moscow").cityCode("MOW").cityName("Moscow").build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder().placeData(moscow).airportPickerType(300).build());
        BusProvider.Companion.getInstance().post(new DatesSelectedEvent("2027-03-05", null));
        // The looper runs so both bus events are handled before the arrival field is tapped.
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.flArrival).performClick();
        ShadowLooper.idleMainLooper();
        // The picker is read from currentOverlay, not currentScreen.
        Fragment picker = AppComponent.Companion.get().appRouter().currentOverlay();
        ((EditText) picker.requireView().findViewById(R.id.editTextMessage)).setText("turk");
        // waitForRows returns once the list has laid out at least one child, or when its polling
        // limit runs out.
        RecyclerView places = waitForRows(picker.requireView().findViewById(R.id.rvSelectedAirport));
        // Tapping the first row must lead to CountrySelectorFragment, as the next assertion
        // checks.
        places.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        Fragment selector = AppComponent.Companion.get().appRouter().currentOverlay();
        assertTrue(selector instanceof CountrySelectorFragment);
        RecyclerView cities = waitForRows(selector.requireView().findViewById(R.id.recyclerView));
        // The list holds three items. Children 1 and 2 are the city rows checked here: Antalya
        // first, then Istanbul.
        assertEquals(3, cities.getAdapter().getItemCount());
        View cheapest = cities.getChildAt(1);
        assertEquals("Antalya", ((TextView) cheapest.findViewById(R.id.tvAirportName)).getText().toString());
        // The price line is the word "from", the amount grouped with a comma, and the ruble sign.
        assertEquals("from 12,900 ₽", ((TextView) cheapest.findViewById(R.id.tvBottomSubname)).getText().toString());
        assertEquals("Istanbul", ((TextView) cities.getChildAt(2).findViewById(R.id.tvAirportName)).getText().toString());

        cheapest.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing a city closes the overlay altogether instead of leaving the place picker open.
        assertNull(AppComponent.Companion.get().appRouter().currentOverlay());
        View destination = activity.findViewById(R.id.flArrival);
        // The destination field shows the chosen city's code, AYT for Antalya.
        assertEquals("AYT", ((TextView) destination.findViewById(R.id.tvDirectionIata)).getText().toString());
    }

    /**
     * Polls at most 100 times, each round a 50 ms sleep plus a looper run, about 5 seconds in all.
     * It returns the list whether or not rows appeared, so a later assertion fails if the list
     * stays empty.
     */
    private static RecyclerView waitForRows(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return list;
    }
}
