/*
 * One Robolectric test goes from the profile home to the settings, picks USD in the currency list,
 * and searches the region list for France and picks it. It then runs a search straight through the
 * search dashboard and opens the results to check the ticket price. Each screen change awaits the
 * new fragment type and its view before calling requireView. The private helpers re-read the
 * current screen on every call, so they follow whichever fragment is showing.
 */
package cyvatix.profile.old.screen.settings;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cyvatix.common.util.currency.SimplePriceFormatter;
import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.profile.home.ProfileHomeFlow;
import cyvatix.profile.home.ProfileHomeItem;
import cyvatix.profile.R;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.navigation.ProfileTab;
import ru.cyvatix.screen.currencies.CurrenciesFragment;
import ru.cyvatix.screen.region.ui.RegionFragment;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.search.SearchProgress;

/**
 * Job 3 from the app's start (profile home → settings): the currency chosen is the user's, and a
 * search then shows its prices in it (the stand-in's 3,200 roubles at 90 roubles a dollar); the
 * region found by the region list's search becomes the app's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SettingsTest {

    @Test
    public void aCurrencyChosenInTheSettingsPricesTheSearchInIt() throws InterruptedException {
        ProfileHomeFlow.openProfileHome();
        AppComponent app = AppComponent.Companion.get();
        ProfileHomeFlow.section(ProfileHomeItem.SETTINGS).performClick();
        await(() -> currentScreen() instanceof SettingsFragment && currentScreen().getView() != null);
        // Before any choice, the currency row shows the rouble.
        assertEquals("Russian rouble", text(currentScreen().requireView(), R.id.currencyValue));

        currentScreen().requireView().findViewById(R.id.currencyRow).performClick();
        // Waits for all four currency rows, so the loop below can see every row.
        await(() -> currentScreen() instanceof CurrenciesFragment && currencies().getChildCount() == 4);
        View usd = null;
        // Keeps the row whose code text is USD. If no row matches, usd stays null and the click
        // below throws.
        for (int i = 0; i < currencies().getChildCount(); i++) {
            if ("USD".equals(text(currencies().getChildAt(i), ru.cyvatix.base.R.id.tvCurrencyCode))) usd = currencies().getChildAt(i);
        }
        usd.performClick();
        await(() -> currentScreen() instanceof SettingsFragment && currentScreen().getView() != null);
        assertEquals("US dollar", text(currentScreen().requireView(), R.id.currencyValue));

        // The region: searched for in the region list, chosen, then the app's.
        currentScreen().requireView().findViewById(R.id.regionRow).performClick();
        // regions() is null until the region fragment's list is in its view, so the null check
        // comes before the count.
        await(() -> currentScreen() instanceof RegionFragment && regions() != null && regions().getChildCount() > 0);
        ((EditText) currentScreen().requireView().findViewById(ru.cyvatix.base.R.id.regionSearchView)).setText("Fran");
        // Typing "Fran" must narrow the list to exactly one row.
        await(() -> regions().getChildCount() == 1);
        regions().getChildAt(0).performClick();
        await(() -> currentScreen() instanceof SettingsFragment && currentScreen().getView() != null);
        assertEquals("France", text(currentScreen().requireView(), R.id.regionValue));
        // The choice is stored as the region's code, not its name.
        assertEquals("FR", app.localeRepository().getCurrentRegion());

        SearchParams params = new SearchParams.Builder()
                .source(SearchSource.SearchForm.INSTANCE.getSearchParamsSource())
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .passengers(new Passengers(1, 0, 0))
                .currency(app.appPreferences().getCurrency().get())
                .addSegment("MOW", "LED", "2027-03-05")
                .build();
        app.searchDashboard().startSearch(params, SearchSource.SearchForm.INSTANCE);
        // Blocks until a Finished progress arrives, or fails after 30 seconds.
        app.searchDashboard().observeSearch().filter(progress -> progress instanceof SearchProgress.Finished)
                .timeout(30, TimeUnit.SECONDS).blockingFirst();
        // The results screen is opened directly instead of through a search form. The second of
        // idling lets its list bind a ticket.
        app.appRouter().openScreen(ResultsFragment.Companion.create(), null, false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // findViewById on the list returns the first ticket card it holds.
        View card = currentScreen().requireView().findViewById(ru.cyvatix.base.R.id.resultsRecyclerView)
                .findViewById(ru.cyvatix.base.R.id.ticketView);
        // The expected text is 3200 / 90.0, about 35.56, put through the same formatter with "usd"
        // and 0, so both sides format the price identically.
        assertEquals(SimplePriceFormatter.INSTANCE.format(3200 / 90.0, "usd", 0),
                text(card, cyvatix.flights.search.results.ticket.R.id.tvPrice));
    }

    private static RecyclerView currencies() {
        return currentScreen().requireView().findViewById(ru.cyvatix.base.R.id.rvCurrencies);
    }

    private static RecyclerView regions() {
        return currentScreen().requireView().findViewById(ru.cyvatix.base.R.id.regionsRecyclerView);
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view isn't a TextView, and NullPointerException if no
        // view has that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
