/*
 * Checks that picking a country on the citizenship screen sets the user's citizenship, after the
 * feature flag is forced on through the overridden-values storage. The test goes from profile home
 * to settings and waits for the citizenship row to show a value. It then filters the country list
 * by typing, taps the single match, and checks both the row's text after returning and the code
 * the citizenship repository holds.
 */
package cyvatix.feature.citizenship.ui;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelia.core.featureflags.FeatureFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cyvatix.profile.R;
import cyvatix.profile.home.ProfileHomeFlow;
import cyvatix.profile.home.ProfileHomeItem;
import cyvatix.profile.old.screen.settings.SettingsFragment;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * From the app's start with the citizenship flag on (profile home → settings → citizenship): the
 * country found by part of its name and tapped is the user's citizenship, and the row shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class CitizenshipTest {

    @Test
    public void theCountryPickedIsTheUsersCitizenship() throws InterruptedException {
        AppComponent app = AppComponent.Companion.get();
        // The flag is set before the profile home opens, so the settings screen is built with the
        // citizenship row.
        app.featureFlagsOverriddenValueStorage().set(FeatureFlag.CITIZENSHIP, true);
        ProfileHomeFlow.openProfileHome();
        ProfileHomeFlow.section(ProfileHomeItem.SETTINGS).performClick();
        // The condition also needs a non-empty value, so the row's start text "Not chosen" has
        // been bound before it is compared.
        await(() -> currentScreen() instanceof SettingsFragment && currentScreen().getView() != null && !citizenship().isEmpty());
        assertEquals("Not chosen", citizenship());

        currentScreen().requireView().findViewById(R.id.citizenshipRow).performClick();
        await(() -> currentScreen() instanceof CitizenshipFragment && countries() != null && countries().getChildCount() > 0);
        ((EditText) currentScreen().requireView().findViewById(cyvatix.profile.citizenship.feature.R.id.searchEditText)).setText("germ");
        // Typing "germ" narrows the list to a single child; await polls because the filtering may
        // finish only after the looper runs.
        await(() -> countries().getChildCount() == 1);
        assertEquals("Germany", ((TextView) countries().getChildAt(0)).getText().toString());
        countries().getChildAt(0).performClick();

        await(() -> currentScreen() instanceof SettingsFragment && currentScreen().getView() != null
                && citizenship().equals("Germany"));
        // The repository holds the country code DE, while the row shows the name.
        assertEquals("DE", app.citizenshipRepository().observeCitizenship().blockingFirst());
    }

    /**
     * Looked up on each call because the current screen changes between steps.
     */
    private static RecyclerView countries() {
        return currentScreen().requireView().findViewById(cyvatix.profile.citizenship.feature.R.id.itemsRecyclerView);
    }

    private static String citizenship() {
        View row = currentScreen().requireView().findViewById(R.id.citizenshipRow);
        // An assertion inside an await condition fails the test at once, rather than being
        // retried, if the row is not visible.
        assertEquals(View.VISIBLE, row.getVisibility());
        return ((TextView) currentScreen().requireView().findViewById(R.id.citizenshipValue)).getText().toString();
    }
}
