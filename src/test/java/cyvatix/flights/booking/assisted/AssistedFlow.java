package cyvatix.flights.booking.assisted;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;
import cyvatix.flights.search.ticket.presentation.TicketFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.cyvatix.BusProvider;
import ru.cyvatix.base.R;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Offer;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.agencies.fragment.AgenciesFragment;
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.screen.results.viewmodel.TicketViewModel;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The way to the assisted booking from the app's start, for the booking's tests (run them with
 * {@code @Config(application = StandInServerApplication.class)}): the search form searches
 * MOW→IST on 20 March 2027 on the stand-in server, the results open the ticket that an assisted
 * gate sells, its agencies show the assisted gate's offer (never the cheapest in the data, so not
 * the ticket's own buy), and that offer's buy goes through the launch screen, which starts the
 * booking.
 */
public final class AssistedFlow {

    /** The sign of the ticket that {@link #openAssistedTicket} opened. */
    private static String ticketSign;

    private AssistedFlow() {
    }

    /** The main activity, started online with the onboarding seen. */
    public static FragmentActivity launch() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppComponent.Companion.get().appPreferences().getOnboardingShown().set(true);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The ticket screen of the search's ticket that an assisted gate sells, opened from the results list. */
    public static FragmentActivity openAssistedTicket() throws InterruptedException {
        AppComponent app = AppComponent.Companion.get();
        FragmentActivity activity = launch();
        pick("MOW", "Moscow", 300);
        pick("IST", "Istanbul", 301);
        String source = SearchSource.SearchForm.INSTANCE.getSearchParamsSource();
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(source);
        app.searchParamsStorage().saveSimpleSearchParams(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new ArrayList<>()).addSegment("MOW", "IST", "2027-03-20").build(), false);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.searchButton).performClick();
        await(() -> currentScreen() instanceof ResultsFragment && assistedTicketPosition(activity) >= 0);

        RecyclerView results = activity.findViewById(R.id.resultsRecyclerView);
        int position = assistedTicketPosition(activity);
        List<?> items = ((ru.cyvatix.screen.results.adapters.ResultsAdapter) results.getAdapter()).getItems();
        ticketSign = ((TicketViewModel) items.get(position)).getTicket().getSign();
        results.scrollToPosition(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView.ViewHolder card = results.findViewHolderForAdapterPosition(position);
        assertNotNull(card);
        card.itemView.findViewById(R.id.ticketView).performClick();
        await(() -> currentScreen() instanceof TicketFragment);
        return activity;
    }

    /** The agencies screen of the assisted ticket, as the ticket screen opens it, showing the assisted gate's row. */
    public static FragmentActivity openAssistedAgencies() throws InterruptedException {
        FragmentActivity activity = openAssistedTicket();
        AppComponent.Companion.get().appRouter().openScreen(
                AgenciesFragment.Companion.createAgenciesFromResult(new ResultsAgenciesInitialParams(ticketSign, "")), null, false);
        await(() -> currentScreen() instanceof AgenciesFragment && assistedGateRow(activity) != null);
        return activity;
    }

    /** Presses buy on the assisted gate's offer and gives the intent of the activity that it starts. */
    public static Intent buyAssistedOffer() throws InterruptedException {
        FragmentActivity activity = openAssistedAgencies();
        assistedGateRow(activity).findViewById(R.id.btnBuy).performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The agencies list's row of the assisted gate; null while it is not shown. */
    private static View assistedGateRow(FragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SearchData data = AppComponent.Companion.get().searchDataRepository().getSearchData();
        if (list == null || data == null) return null;
        for (GateData gate : data.getGatesInfo().values()) {
            if (!gate.isAssisted()) continue;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).trim().startsWith(gate.getLabel())) return list.getChildAt(i);
            }
        }
        // The rows below the screen's end are not laid out: the next look sees the list's end.
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        return null;
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) text.append(texts(group.getChildAt(i)));
        }
        return text.toString();
    }

    /** The results list's position of the cheapest ticket that an assisted gate sells; -1 while there is none. */
    private static int assistedTicketPosition(FragmentActivity activity) {
        RecyclerView results = activity.findViewById(R.id.resultsRecyclerView);
        SearchData data = AppComponent.Companion.get().searchDataRepository().getSearchData();
        if (results == null || results.getAdapter() == null || data == null) return -1;
        List<?> items = ((ru.cyvatix.screen.results.adapters.ResultsAdapter) results.getAdapter()).getItems();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof TicketViewModel && soldByAssistedGate(((TicketViewModel) items.get(i)).getTicket(), data)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean soldByAssistedGate(Proposal proposal, SearchData data) {
        if (proposal.getOffers() == null) return false;
        for (Map.Entry<String, ? extends Map<String, Offer>> offers : proposal.getOffers().entrySet()) {
            GateData gate = data.getGateById(offers.getKey());
            if (gate != null && gate.isAssisted()) return true;
        }
        return false;
    }

    private static void pick(String code, String city, int pickerType) {
        PlaceAutocompleteItem place = new PlaceAutocompleteItem.Builder()
                .type("city").code(code).name(city).cityCode(code).cityName(city).build();
        BusProvider.Companion.getInstance().post(new AirportSelectedEvent.Builder()
                .placeData(place).airportPickerType(pickerType).build());
        ShadowLooper.idleMainLooper();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static Fragment currentScreen() {
        return AppComponent.Companion.get().appRouter().currentScreen();
    }
}
