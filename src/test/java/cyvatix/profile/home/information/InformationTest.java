/*
 * Robolectric tests of the profile home's information section. One test taps the version row and
 * checks the clipboard text and the toast, then taps the licence row and checks the browser
 * screen's URL. The other removes the network's capabilities before tapping the licence and
 * expects only the offline toast. Both tests reach the section through information(), which
 * retries until the list has bound it.
 */
package cyvatix.profile.home.information;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.view.View;

import com.ixdelia.utils.AppBuildInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import cyvatix.profile.R;
import cyvatix.profile.home.ProfileHomeFlow;
import cyvatix.profile.home.ProfileHomeItem;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.browser.BrowserFragment;

/**
 * Job 7 from the app's start (profile tab): the app's name and version, copied on tap; the licence
 * opens in the app's browser, and without network only its message shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class InformationTest {

    @Test
    public void versionIsCopiedAndLicenceOpensInBrowser() throws InterruptedException {
        ProfileHomeFlow.openProfileHome();
        View section = information();
        AppBuildInfo info = AppComponent.Companion.get().appBuildInfo();
        section.findViewById(R.id.profileAppVersion).performClick();
        // Idles the looper so the click's clipboard write and toast are done before they are read.
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The expected clip is built from the same AppBuildInfo the app uses: the name, a space,
        // the version name, then the code in parentheses. For example, name X, version 1.2 and
        // code 34 give "X 1.2(34)".
        assertEquals(info.getAppName() + " " + info.getVersionName() + "(" + info.getVersionCode() + ")",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Version copied", ShadowToast.getTextOfLatestToast());

        section.findViewById(R.id.profileLicense).performClick();
        await(() -> currentScreen() instanceof BrowserFragment);
        // The licence row must open the app's own browser fragment, not an external activity, and
        // the URL is read from that fragment.
        assertEquals("https://mobile-info.example/v1/license", ((BrowserFragment) currentScreen()).getUrl());
    }

    @Test
    public void licenceWithoutNetworkShowsItsMessage() throws InterruptedException {
        ProfileHomeFlow.openProfileHome();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // An empty capabilities instance leaves the active network with no capabilities, and the
        // toast asserted below expects the app to treat that as no connection.
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        information().findViewById(R.id.profileLicense).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    /** The information section, once the home's list has laid it out (the list may be redrawn meanwhile). */
    private static View information() throws InterruptedException {
        View[] section = new View[1];
        // The one-element array lets the lambda store the view it found. await repeats the lookup
        // until section returns a non-null view, because section returns null while no holder is
        // bound.
        await(() -> (section[0] = ProfileHomeFlow.section(ProfileHomeItem.INFORMATION)) != null);
        return section[0];
    }
}
