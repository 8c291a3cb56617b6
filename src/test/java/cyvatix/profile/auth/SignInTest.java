/*
 * Drives sign-in through the app's real screens: the profile home's sign-in row opens the auth
 * screen as an overlay. The test waits for the list of sign-in networks, expands it, taps the
 * first network, and checks the sign-in outcome through a toast, the profile storage and the
 * overlay that is still showing.
 */
package cyvatix.profile.auth;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cyvatix.profile.R;
import cyvatix.profile.auth.impl.ui.AuthFragment;
import cyvatix.profile.home.ProfileHomeFlow;
import cyvatix.profile.home.ProfileHomeItem;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Sign-in from the profile home's sign-in row, through the auth feature (AuthFeatureApi): the
 * sign-in screen lists the social networks (three, then all); a sign-in fails (the networks'
 * sign-in services are stand-ins) and the user stays signed out on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SignInTest {

    /**
     * Read again on every call, because the overlay changes as the flow moves on.
     */
    private static Fragment overlay() {
        return AppComponent.Companion.get().appRouter().currentOverlay();
    }

    @Test
    public void signInListsTheNetworksAndASignInFails() throws InterruptedException {
        // The sign-in row sits in the section shown to a signed-out user.
        ProfileHomeFlow.openProfileHome();
        ProfileHomeFlow.section(ProfileHomeItem.UNAUTHORIZED).findViewById(R.id.profileSignIn).performClick();
        await(() -> overlay() instanceof AuthFragment);
        RecyclerView networks = overlay().requireView().findViewById(cyvatix.profile.auth.impl.R.id.authVariantsRecyclerView);
        // At first the list shows three networks.
        await(() -> networks.getAdapter().getItemCount() == 3);

        // The button for other variants expands the list to eight.
        overlay().requireView().findViewById(cyvatix.profile.auth.impl.R.id.otherAuthVariantsButton).performClick();
        await(() -> networks.getAdapter().getItemCount() == 8);
        // Runs the main looper's pending work for up to one second, so the new rows are in place
        // before the first one is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        networks.getChildAt(0).performClick();
        // The sign-in ends with a cancelled message.
        await(() -> "Sign-in was cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // The user stays signed out and the auth screen stays on top.
        assertFalse(AppComponent.Companion.get().profileStorage().isLoggedIn());
        assertTrue(overlay() instanceof AuthFragment);
    }
}
