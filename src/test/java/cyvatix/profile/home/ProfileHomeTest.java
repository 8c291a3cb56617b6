package cyvatix.profile.home;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cyvatix.profile.R;
import cyvatix.profile.auth.impl.ui.AuthFragment;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Job 1 from the app's start: the profile tab shows the profile home's sections for a signed-out
 * user (a debug build also shows the developer settings); its sign-in row opens sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class ProfileHomeTest {

    @Test
    public void profileTabShowsHomeAndSignInOpensSignIn() throws InterruptedException {
        ProfileHomeFlow.openProfileHome();
        assertEquals(Arrays.asList(ProfileHomeItem.UNAUTHORIZED, ProfileHomeItem.DOCUMENTS, ProfileHomeItem.SETTINGS,
                        ProfileHomeItem.CONTACT_US, ProfileHomeItem.OTHER, ProfileHomeItem.INFORMATION, ProfileHomeItem.DEV_SETTINGS),
                ((ProfileHomeAdapter) ProfileHomeFlow.list().getAdapter()).getItems());

        ProfileHomeFlow.section(ProfileHomeItem.UNAUTHORIZED).findViewById(R.id.profileSignIn).performClick();
        await(() -> AppComponent.Companion.get().appRouter().currentOverlay() instanceof AuthFragment);
    }
}
