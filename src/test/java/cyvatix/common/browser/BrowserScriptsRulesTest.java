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

    private final List<String> scripts = new ArrayList<>();

    private BrowserPresenter open(String url) throws InterruptedException {
        AppComponent app = AppComponent.Companion.get();
        BrowserPresenter presenter = DaggerBrowserComponent.factory().create(new BrowserInitialData(url, 0),
                new BrowserDependencies(app.moshi(), app.defaultOkHttpClient(), app.rxSchedulers())).getPresenter();
        presenter.attachView(new BrowserView() {
            @Override public void showPage(String pageUrl, int labelRes) { }
            @Override public void runScript(String script) { scripts.add(script); }
        });
        // The scripts come on an io thread; then the main thread takes them.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        return presenter;
    }

    @Test
    public void scriptsWaitForThePageAndOnlyTheirHostsPagesGetThem() throws InterruptedException {
        BrowserPresenter presenter = open("https://cyvatix.example/about");
        assertEquals(0, scripts.size());
        presenter.onPageFinished();
        assertEquals(1, scripts.size());

        scripts.clear();
        open("https://notcyvatix.example/about").onPageFinished();
        assertEquals(0, scripts.size());
    }
}
