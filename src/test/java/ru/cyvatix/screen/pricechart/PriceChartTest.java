/*
 * Each test opens the price chart the way the searching screen does. It sets an online network and
 * onboarding shown, saves MOW to LED on 2027-03-05 in the form, presses search, then calls the
 * presenter's price chart suggestion click. The search dashboard is wrapped so the app's engine
 * still runs the search while observers only see Idle, which keeps the searching screen current
 * for that click. The first test reads the columns and searches a picked day; the others make the
 * prices request fail and check the toast and an empty chart.
 */
package ru.cyvatix.screen.pricechart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;
import cyvatix.common.ui.widget.barchart.BarChartColumnItem;
import cyvatix.common.ui.widget.barchart.CenteredBarchartView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.cyvatix.BusProvider;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.api.minprices.MinPricesService;
import ru.cyvatix.base.R;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.DaggerAppComponent;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.searching.SimpleSearchingFragment;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.SearchProgress;
import ru.cyvatix.ui.activity.MainActivity;
import stubserver.StubServer;

/**
 * The price chart, opened from the searching screen of a MOW→LED search from the form (the price
 * chart suggestion's click), with its prices from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class PriceChartTest {

    private final AppComponent app = AppComponent.Companion.get();

    /**
     * Opens the chart with nothing extra to run before the click.
     */
    private FragmentActivity openChartOfASearch() {
        return openChartOfASearch(() -> { });
    }

    /** [beforeChart] runs on the searching screen, before the chart opens. */
    private FragmentActivity openChartOfASearch(Runnable beforeChart) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.appPreferences().getOnboardingShown().set(true);
        // Captured before the provider is replaced below, so the wrapper delegates to the app's
        // original engine rather than to itself.
        SearchDashboard engine = app.searchDashboard();
        // The search runs on the app's engine; its progress stays at the start, so the searching screen stays.
        ((DaggerAppComponent) app).searchDashboardProvider = () -> new SearchDashboard() {
            @Override
            public SearchParams getCurrentSearchParams() {
                return engine.getCurrentSearchParams();
            }

            @Override
            public void startSearch(SearchParams searchParams, SearchSource source) {
                engine.startSearch(searchParams, source);
            }

            @Override
            public Observable<SearchProgress> observeSearch() {
                // Always a single Idle and never Finished, so the searching screen gets no
                // finished search to react to.
                return Observable.just(SearchProgress.Idle.INSTANCE);
            }
        };
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        pick("MOW", "Moscow", 300);
        pick("LED", "Saint Petersburg", 301);
        String source = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(source);
        // Only the segments are replaced, leaving the form's other stored settings.
        app.searchParamsStorage().saveSimpleSearchParams(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new ArrayList<>()).addSegment("MOW", "LED", "2027-03-05").build(), false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.searchButton).performClick();
        ShadowLooper.idleMainLooper();
        // Runs once the searching screen is shown and before the chart opens; the offline test
        // cuts the network here.
        beforeChart.run();
        ((SimpleSearchingFragment) app.appRouter().currentScreen()).getPresenter().onPriceChartSuggestionClick();
        ShadowLooper.idleMainLooper();
        // Fails right away if the click did not put the chart on top.
        assertTrue(app.appRouter().currentScreen() instanceof PriceChartFragment);
        return activity;
    }

    private static void pick(String code, String city, int pickerType) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 100 times, 50 ms apart, then asserts the condition, so a wait that runs out
     * fails instead of carrying on.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The lookup is scoped to the departure chart's container, so its bar chart view is the one
     * returned.
     */
    private static CenteredBarchartView departureColumns(FragmentActivity activity) {
        return activity.findViewById(R.id.departureChart).findViewById(R.id.barChartView);
    }

    @Test
    public void theChartShowsTheRoutesLowestPriceADayAndSearchesOnThePickedDay() throws Exception {
        FragmentActivity activity = openChartOfASearch();
        CenteredBarchartView chart = departureColumns(activity);
        // Both the columns and the header are waited for, since they fill in after the chart
        // screen opens.
        await(() -> !chart.getItems().isEmpty());
        await(() -> ((TextView) activity.findViewById(R.id.departureHeader)).getText().toString().equals("To Saint Petersburg"));

        List<String> pricedDays = new ArrayList<>();
        String accent = null;
        // A column with a null value is a day with no price. The last accent column found is the
        // one kept.
        for (BarChartColumnItem column : chart.getItems()) {
            if (column.getValue() != null) pricedDays.add(column.getId());
            if (column.isAccent()) accent = column.getId();
        }
        // Columns start on 2027-03-01 although the searched date is 03-05.
        assertEquals("2027-03-01", chart.getItems().get(0).getId());
        assertEquals(List.of("2027-03-03", "2027-03-05", "2027-03-12", "2027-03-19", "2027-03-26", "2027-04-02"), pricedDays);
        assertEquals("2027-03-19", accent);

        // Position 18 is March 19: column 0 is 03-01, one column per day, so 1 + 18 = 19.
        // Scrolling first makes the RecyclerView lay out that position, since
        // findViewHolderForAdapterPosition gives null for one not laid out.
        chart.scrollToPosition(18);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder march19 = chart.findViewHolderForAdapterPosition(18);
        march19.itemView.performClick();
        ShadowLooper.idleMainLooper();
        String button = ((TextView) activity.findViewById(R.id.btnStartSearch)).getText().toString();
        // The button shows the picked day's price with a thousands separator, 2,800.
        assertTrue(button, button.startsWith("Search from") && button.contains("2,800"));

        activity.findViewById(R.id.btnStartSearch).performClick();
        ShadowLooper.idleMainLooper();
        // The app's dashboard here is the wrapper, so the current params come from the original
        // engine the new search ran on.
        SearchParams started = app.searchDashboard().getCurrentSearchParams();
        assertEquals("2027-03-19", started.getSegments().get(0).getDate());
        assertEquals("LED", started.getSegments().get(0).getDestination());
        assertTrue(app.appRouter().currentScreen() instanceof SimpleSearchingFragment);
    }

    @Test
    public void withTheServerDownTheChartTellsOfAnUnknownError() throws Exception {
        // Starting and then stopping a StubServer leaves a host and port with no listener, so
        // requests to it fail to connect.
        StubServer closed = new StubServer();
        String hostAndPort = closed.start();
        closed.stop();
        // A MinPricesService aimed at that dead address with the Gson converter and RxJava2
        // adapter. The repository provider is swapped before the chart opens, so the chart uses
        // it.
        MinPricesService down = new Retrofit.Builder().baseUrl("http://" + hostAndPort + "/v1/").client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MinPricesService.class);
        ((DaggerAppComponent) app).priceChartRepositoryProvider = () -> new PriceChartRepository(down);
        FragmentActivity activity = openChartOfASearch();
        String unknown = activity.getString(R.string.unknown_error);
        // Waits until the latest toast is the unknown error text.
        await(() -> unknown.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(departureColumns(activity).getItems().isEmpty());
    }

    @Test
    public void offlineTheChartTellsOfNoConnectionWithoutAsking() {
        // Removing the capabilities before the suggestion click makes the chart open offline.
        FragmentActivity activity = openChartOfASearch(() -> {
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        });
        // Checked with no polling: the toast is already shown by the idle after the click.
        assertEquals(activity.getString(R.string.search_toast_no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertTrue(departureColumns(activity).getItems().isEmpty());
    }
}
