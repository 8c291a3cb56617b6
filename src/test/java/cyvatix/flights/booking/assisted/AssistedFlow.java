package cyvatix.flights.booking.assisted;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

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
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.results.ResultsFragment;
import ru.cyvatix.screen.results.viewmodel.TicketViewModel;
import ru.cyvatix.ui.activity.MainActivity;

/**
 * The way to the assisted booking from the app's start, for the booking's tests (run them with
 * {@code @Config(application = StandInServerApplication.class)}): the search form searches
 * MOW→IST on 20 March 2027 on the stand-in server, the results open the ticket whose cheapest
 * offer an assisted gate sells (the SK one-stop), and its buy goes through the launch screen,
 * which starts the booking.
 */
public final class AssistedFlow {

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
        results.scrollToPosition(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView.ViewHolder card = results.findViewHolderForAdapterPosition(position);
        assertNotNull(card);
        card.itemView.findViewById(R.id.ticketView).performClick();
        await(() -> currentScreen() instanceof TicketFragment);
        return activity;
    }

    /** Presses the assisted ticket's buy and gives the intent of the activity that the launch screen starts. */
    public static Intent buyAssistedOffer() throws InterruptedException {
        FragmentActivity activity = openAssistedTicket();
        currentScreen().requireView().findViewById(R.id.btnBuy).performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The assisted booking as the ticket's buy starts it, its booking screen shown. */
    public static AssistedBookingActivity openBooking() throws InterruptedException {
        Intent intent = buyAssistedOffer();
        AssistedBookingActivity booking = Robolectric.buildActivity(AssistedBookingActivity.class, intent).setup().get();
        await(() -> currentScreen() instanceof cyvatix.flights.booking.assisted.booking.BookingFragment);
        return booking;
    }

    /** The results list's position of the first ticket whose cheapest offer an assisted gate sells; -1 while there is none. */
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
        String cheapestGate = null;
        double cheapest = Double.MAX_VALUE;
        for (Map.Entry<String, ? extends Map<String, Offer>> offers : proposal.getOffers().entrySet()) {
            for (Offer offer : offers.getValue().values()) {
                if (offer.getPrice() != null && offer.getPrice() < cheapest) {
                    cheapest = offer.getPrice();
                    cheapestGate = offers.getKey();
                }
            }
        }
        GateData gate = cheapestGate == null ? null : data.getGateById(cheapestGate);
        return gate != null && gate.isAssisted();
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
