/*
 * Drives a purchase from MainActivity under Robolectric. The launch helper marks the device online
 * and onboarding as shown. searchMowIst fills the form through bus events and saved params,
 * presses search and waits for four results, then a BuyInfo from the first found offer goes to
 * createPurchaseBrowser. The recorded intent is rebuilt into a BrowserActivity, whose WebView's
 * last loaded URL and back-press dialog are checked. A second test sends a gate that does not sell
 * the proposal and expects an error toast and no page load.
 */
package ru.cyvatix.screen.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import ru.cyvatix.BusProvider;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.buy.BuyInfo;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.ui.activity.MainActivity;
import ru.cyvatix.ui.dialogs.base.GoofyDialog;

/**
 * Buying on an agency's site from the app's start: the form searches MOW→IST on 20 March 2027
 * through the stand-in server; a found proposal's gate opens the purchase browser as the ticket
 * screen's buy button does, which loads the stand-in server's page of that agency.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class PurchaseBrowserTest {

    private static FragmentActivity launch() {
        // The active network gets a capabilities object with NET_CAPABILITY_INTERNET, so code that
        // asks ConnectivityManager sees the device online.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent app = AppComponent.Companion.get();
        // Stored before MainActivity is built, so the flag is already set when the activity
        // starts.
        app.appPreferences().getOnboardingShown().set(true);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets main-thread work posted during setup run before the caller touches any view.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static FragmentActivity searchMowIst() throws InterruptedException {
        AppComponent app = AppComponent.Companion.get();
        FragmentActivity activity = launch();
        // The picker types 300 and 301 are passed as they stand; each event selects a city place,
        // and pick idles the looper so the event is handled before returning.
        pick("MOW", "Moscow", 300);
        pick("IST", "Istanbul", 301);
        String source = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();
        // Reads back the form's params under the search form's source key, so the rebuild below
        // keeps everything but the segments.
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(source);
        // Clears the segments and adds a single MOW to IST segment; the false flag is passed as it
        // stands.
        app.searchParamsStorage().saveSimpleSearchParams(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new ArrayList<>()).addSegment("MOW", "IST", "2027-03-20").build(), false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.searchButton).performClick();
        // The two waits run in order: first the router must show ResultsFragment, then the results
        // repository must hold exactly four results before any proposal is read.
        await(() -> app.appRouter().currentScreen() instanceof ResultsFragment);
        await(() -> app.searchResultsRepository().getResults().size() == 4);
        return activity;
    }

    private static void pick(String code, String city, int pickerType) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds; each sleeps 50 ms of real time for background work and advances the
        // main looper's clock by 100 ms, so roughly 10 s real and 20 s of looper time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The final check turns a timeout into a test failure instead of a silent return.
        assertTrue(condition.getAsBoolean());
    }

    /** The buy info of the search's first proposal as its gate sells it. */
    private static BuyInfo buyInfoOfAFoundProposal() {
        SearchData data = AppComponent.Companion.get().searchDataRepository().getSearchData();
        // Takes the first proposal, then the first gate in its offers map's iteration order and
        // that gate's first offer, so the gate tested follows the map's ordering.
        Proposal proposal = data.getProposals().get(0);
        Map.Entry<String, ? extends Map<String, Offer>> gateOffers = proposal.getOffers().entrySet().iterator().next();
        Offer offer = gateOffers.getValue().values().iterator().next();
        // The gate label is looked up in the search data by the same gate id. String.valueOf turns
        // a null offer URL into the text "null" rather than throwing.
        return new BuyInfo(gateOffers.getKey(), data.getGateById(gateOffers.getKey()).getLabel(), data.getSearchId(),
                String.valueOf(offer.getUrl()), offer.getUnifiedPrice(), proposal.getSign());
    }

    private static FragmentActivity openBrowser(FragmentActivity from, BuyInfo buyInfo) {
        // Robolectric records the started activity instead of launching it, so the intent is read
        // from the shadow and checked to target BrowserActivity.
        BrowserActivity.Companion.createPurchaseBrowser(from, buyInfo);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        // Builds and sets up BrowserActivity with the recorded intent, so it receives exactly what
        // createPurchaseBrowser put into it.
        return Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
    }

    private static WebView webView(FragmentActivity browser) {
        // Assumes the WebView is the container's first child; any other view in that slot would
        // make the cast fail.
        return (WebView) ((FrameLayout) browser.findViewById(R.id.webViewContainer)).getChildAt(0);
    }

    @Test
    public void aFoundProposalsGateOpensItsAgencyPageAndLeavingAsksFirst() throws Exception {
        FragmentActivity activity = searchMowIst();
        BuyInfo buyInfo = buyInfoOfAFoundProposal();
        FragmentActivity browser = openBrowser(activity, buyInfo);

        // The page loads asynchronously, so the test polls until the shadow reports a loaded URL.
        await(() -> Shadows.shadowOf(webView(browser)).getLastLoadedUrl() != null);
        Uri page = Uri.parse(Shadows.shadowOf(webView(browser)).getLastLoadedUrl());
        assertEquals("127.0.0.1", page.getHost());
        assertEquals("/agency/booking", page.getPath());
        // Gate and price travel as query parameters. The price is compared in its String.valueOf
        // form, so the URL must use the same formatting.
        assertEquals(buyInfo.getGateId(), page.getQueryParameter("gate"));
        assertEquals(String.valueOf(buyInfo.getPrice()), page.getQueryParameter("price"));
        String marker = AppComponent.Companion.get().appBuildInfo().getAffiliateMarker();
        // An empty affiliate marker means the parameter must be absent, since getQueryParameter
        // returns null for a missing key.
        assertEquals(marker.isEmpty() ? null : marker, page.getQueryParameter("marker"));

        // Back on the browser must ask before leaving: a fragment tagged dialog_exit_confirmation
        // appears and the activity keeps running.
        browser.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNotNull(browser.getSupportFragmentManager().findFragmentByTag("dialog_exit_confirmation"));
        assertTrue(!browser.isFinishing());
    }

    @Test
    public void aProposalTheGateDoesNotSellGivesTheAgencyErrorToast() throws Exception {
        // Flight 0 of the data file is sold by gates 101, 102 and 103, not by 104.
        BuyInfo otherGate = new BuyInfo("104", "Nobody", "search", "104", 3900, "sign");
        // Opened right after launch with no search run, so the hand-built BuyInfo alone decides
        // what the browser requests.
        FragmentActivity browser = openBrowser(launch(), otherGate);

        String serverError = browser.getString(R.string.toast_server_error);
        // The error arrives as a toast matching toast_server_error, polled until it shows, and the
        // WebView must not have loaded anything.
        await(() -> serverError.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Shadows.shadowOf(webView(browser)).getLastLoadedUrl());
    }
}
