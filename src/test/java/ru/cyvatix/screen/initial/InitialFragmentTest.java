/*
 * Starts the main activity online with onboarding marked shown, and waits for the fragment tagged
 * with InitialFragment's simple name to leave. It then checks that the first start filled the
 * currency rates repository with a USD rate of 90 and the airlines repository with the NW
 * airline's name.
 */
package ru.cyvatix.screen.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class InitialFragmentTest {

    @Test
    public void theFirstStartLoadsTheAirlinesAndCurrencyRatesAndTheInitialScreenLeaves() throws InterruptedException {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);

        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tag = InitialFragment.class.getSimpleName();
        // Polls up to 100 times, 100 ms apart, while the fragment is still found by its tag; the
        // assertNull below fails if it never left.
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag(tag) != null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        // The rate is a double, so it is compared with a 0.001 tolerance.
        assertEquals(90.0, AppComponent.Companion.get().currencyRatesRepository().getRate("usd"), 0.001);
        assertEquals("Northwind Airways", AppComponent.Companion.get().airlinesInfoRepository().getAirline("NW").getName());
    }
}
