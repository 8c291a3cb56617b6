/*
 * One Robolectric test walks from the profile home to the settings, into the price display choice
 * and back, then into the notification switches and back. Each step clicks a view of the current
 * screen, then awaits both the next fragment type and its view. The view is awaited because
 * requireView throws on a fragment whose view isn't created yet. The saved price choice is checked
 * on the settings row and in the app preferences.
 */
package cyvatix.profile.home.settings;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cyvatix.profile.R;
import cyvatix.profile.home.ProfileHomeFlow;
import cyvatix.profile.home.ProfileHomeItem;
import cyvatix.profile.home.settings.notification.NotificationSettingsFragment;
import cyvatix.profile.home.settings.price.PricesDisplayFragment;
import cyvatix.profile.old.screen.settings.SettingsFragment;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Job 3's price display and notification choices from the app's start (profile home → settings):
 * the price display row opens its choice, which is saved and shown on the settings; the
 * notifications row opens the switches, and saving goes back to the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SettingsChoicesTest {

    @Test
    public void thePriceDisplayAndNotificationRowsOpenTheirChoices() throws InterruptedException {
        ProfileHomeFlow.openProfileHome();
        ProfileHomeFlow.section(ProfileHomeItem.SETTINGS).performClick();
        await(() -> currentScreen() instanceof SettingsFragment && currentScreen().getView() != null);

        currentScreen().requireView().findViewById(R.id.priceDisplayRow).performClick();
        await(() -> currentScreen() instanceof PricesDisplayFragment && currentScreen().getView() != null);
        currentScreen().requireView().findViewById(R.id.perPassengerView).performClick();
        await(() -> currentScreen() instanceof SettingsFragment && currentScreen().getView() != null);
        // The extra second of idling lets the returned settings screen rebind its price display
        // value before the text is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The failure message carries the current screen and its view, showing which instance was
        // read if the text differs.
        assertEquals(currentScreen() + " " + currentScreen().getView(), "per passenger",
                ((TextView) currentScreen().requireView().findViewById(R.id.priceDisplayValue)).getText().toString());
        // Choosing per passenger must also set the stored preference to true, not only change the
        // row's text.
        assertTrue(AppComponent.Companion.get().appPreferences().getTotalPricePerPassenger().get());

        currentScreen().requireView().findViewById(R.id.notificationsRow).performClick();
        await(() -> currentScreen() instanceof NotificationSettingsFragment && currentScreen().getView() != null);
        Switch email = currentScreen().requireView().findViewById(R.id.pricesNotificationsEmailView);
        email.performClick();
        // The switch is checked right after the click with no idling, because performClick toggles
        // it at once.
        assertTrue(email.isChecked());
        currentScreen().requireView().findViewById(R.id.saveView).performClick();
        // Saving closes the switches, so the settings fragment becomes current again. Only its
        // type is awaited here, since no view of it is read afterwards.
        await(() -> currentScreen() instanceof SettingsFragment);
    }
}
