/*
 * Drives the app from the profile home to the payment success developer settings overlay and
 * checks that tapping its two switches turns on the matching developer settings. Each step is
 * waited for with AssistedFlow.await: the developer row, the developer settings screen, then the
 * overlay. The settings are read from the app component's DevSettings after each click.
 */
package cyvatix.common.devsettings;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cyvatix.common.devsettings.ui.DevSettingsFragment;
import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsFragment;
import cyvatix.profile.home.ProfileHomeFlow;
import cyvatix.profile.home.ProfileHomeItem;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.preferences.DevSettings;

/**
 * The payment success developer settings, from the profile home's developer row: their switches
 * (DaggerPaymentSuccessDevSettingsComponent's presenter) set the developer settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class PaymentSuccessDevSettingsTest {

    /**
     * Reads the router's current overlay rather than its current screen, because the payment
     * success settings are awaited as an overlay above the developer settings screen.
     */
    private static Fragment overlay() {
        return AppComponent.Companion.get().appRouter().currentOverlay();
    }

    @Test
    public void theSwitchesSetThePaymentSuccessDevSettings() throws InterruptedException {
        ProfileHomeFlow.openProfileHome();
        // A one-element array lets the await lambda keep the section it found, since a lambda
        // cannot assign a local variable.
        View[] section = new View[1];
        await(() -> (section[0] = ProfileHomeFlow.section(ProfileHomeItem.DEV_SETTINGS)) != null);
        section[0].findViewById(cyvatix.profile.R.id.profileDevSettings).performClick();
        await(() -> currentScreen() instanceof DevSettingsFragment);
        // Idles the main looper for a second so the developer settings screen's queued work runs
        // before its button is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        currentScreen().requireView().findViewById(R.id.openPaymentSuccessDevSettingsScreenButton).performClick();
        await(() -> overlay() instanceof PaymentSuccessDevSettingsFragment);

        View screen = overlay().requireView();
        DevSettings settings = AppComponent.Companion.get().devSettings();
        CompoundButton mockSuccess = screen.findViewById(R.id.mockPaymentSuccessWebViewEventSwitch);
        // The mock switch starts off, so the single click below turns it on.
        assertFalse(mockSuccess.isChecked());
        mockSuccess.performClick();
        // No await or looper idle comes between the click and this read, so the switch is expected
        // to write the setting during the click itself.
        assertTrue(settings.getMockPaymentSuccessEvent().get());
        ((CompoundButton) screen.findViewById(R.id.skipToNativeAssistedPaymentSuccessSwitch)).performClick();
        assertTrue(settings.getSkipNativeAssistedPayment().get());
    }
}
