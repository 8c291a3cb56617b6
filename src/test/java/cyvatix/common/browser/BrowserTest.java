/*
 * Opens a browser tab screen over the launched main activity and checks three things: the WebView
 * loads the given URL, the toolbar shows the title resource passed in, and the page's script runs
 * once the page is reported finished. The shadow network is first given internet capability and
 * onboarding is marked as shown; only then is the activity built. Robolectric's WebView loads no
 * real pages, so the test calls the WebView client's onPageFinished itself and then polls the
 * shadow for the last evaluated script.
 */
package cyvatix.common.browser;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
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
import org.robolectric.shadows.ShadowWebView;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.navigation.BrowserTabFragment;
import ru.cyvatix.ui.activity.MainActivity;

/** A browser tab's page opens under its title, and its scripts from the server run once it loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class BrowserTest {

    @Test
    public void thePageOpensUnderItsTitleAndItsScriptsRunOnceLoaded() throws InterruptedException {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network gets the internet capability, so anything asking the connectivity
        // manager sees a connected network.
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Set before the activity is built, so setup() starts the main activity with onboarding
        // already counted as shown.
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        String url = "https://help.cyvatix.example/licence";
        BrowserTabFragment tab = new BrowserTabFragment();
        // The arguments pair the URL with the history string resource, which is what makes the
        // toolbar read "History".
        tab.setArguments(BrowserTabFragment.Companion.createArgs(url, R.string.history));
        // The tab is opened through the app's router, as other screens are, and idling lets the
        // fragment transaction run before its view is read.
        AppComponent.Companion.get().appRouter().openScreen(tab, null, false);
        ShadowLooper.idleMainLooper();

        WebView webView = tab.requireView().findViewById(R.id.webView);
        ShadowWebView page = Shadows.shadowOf(webView);
        assertEquals(url, page.getLastLoadedUrl());
        assertEquals("History", ((Toolbar) tab.requireView().findViewById(R.id.toolbar)).getTitle().toString());

        // ShadowWebView never finishes a load by itself, so the client is told the page finished
        // by hand; this is what lets the scripts run.
        page.getWebViewClient().onPageFinished(webView, url);
        // Polls for up to 50 × 100 ms = 5 s. Each round sleeps real time for the background work,
        // then idles the main looper so its result can reach the WebView.
        for (int i = 0; i < 50 && page.getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The script the server supplies for this page adds the "in-app" class to the document
        // body.
        assertEquals("document.body.classList.add('in-app');", page.getLastEvaluatedJavascript());
    }
}
