/*
 * Checks when the browser presenter sends scripts to its view: not before the page reports it has
 * finished loading, and never for a page on another host. open builds the presenter through its
 * Dagger factory with the app's own JSON, HTTP and scheduler dependencies. It attaches a view that
 * records every script into a shared list. Scripts arrive from an io thread and are delivered on
 * the main thread, so awaitScripts alternates real sleeps with main-looper idling until enough
 * have come or time runs out.
 */
package cyvatix.common.browser;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cyvatix.common.browser.di.BrowserDependencies;
import cyvatix.common.browser.di.BrowserInitialData;
import cyvatix.common.browser.di.DaggerBrowserComponent;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/** Which pages get scripts, and that they wait for the page to load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class BrowserScriptsRulesTest {

    /**
     * Shared by every presenter opened in one test; it has to be cleared before each new case so
     * earlier scripts aren't counted.
     */
    private final List<String> scripts = new ArrayList<>();

    private BrowserPresenter open(String url) {
        AppComponent app = AppComponent.Companion.get();
        // The initial data carries only the page URL and a label resource of 0; the dependencies
        // are taken from the app's component.
        BrowserPresenter presenter = DaggerBrowserComponent.factory().create(new BrowserInitialData(url, 0),
                new BrowserDependencies(app.moshi(), app.defaultOkHttpClient(), app.rxSchedulers())).getPresenter();
        presenter.attachView(new BrowserView() {
            // Page display is ignored; only the scripts the presenter asks to run matter here.
            @Override public void showPage(String pageUrl, int labelRes) { }
            @Override public void runScript(String script) { scripts.add(script); }
        });
        return presenter;
    }

    /** The scripts come on an io thread, then the main thread takes them: waits up to {@code millis} for {@code count}. */
    private void awaitScripts(int count, long millis) throws InterruptedException {
        // Stops early once count scripts are in, otherwise after millis. With 1,000 ms that is at
        // most 20 rounds of 50 ms each.
        for (long waited = 0; waited < millis && scripts.size() < count; waited += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void scriptsWaitForThePageAndOnlyTheirHostsPagesGetThem() throws InterruptedException {
        BrowserPresenter presenter = open("https://cyvatix.example/about");
        // A full second with no finished page must pass without any script arriving.
        awaitScripts(1, 1000);
        assertEquals(0, scripts.size());
        presenter.onPageFinished();
        // Ten seconds are allowed here, since the scripts have to be fetched on the io thread
        // before they can be delivered.
        awaitScripts(1, 10000);
        assertEquals(1, scripts.size());

        scripts.clear();
        // The same path on a different host gets no script even after its page finished.
        open("https://notcyvatix.example/about").onPageFinished();
        awaitScripts(1, 1000);
        assertEquals(0, scripts.size());
    }
}
