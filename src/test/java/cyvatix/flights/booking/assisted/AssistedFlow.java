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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.booking.BookingFragment;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormFragment;
import cyvatix.flights.booking.assisted.passengerform.selector.ListSelectorFragment;
import ru.cyvatix.repositories.countries.Country;
import static org.junit.Assert.assertEquals;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.google.android.material.textfield.TextInputLayout;
import cyvatix.flights.booking.assisted.insurance.InsurancesFragment;
import cyvatix.flights.booking.assisted.payment.PaymentFragment;
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDsFragment;
import cyvatix.flights.booking.assisted.services.ServicesFragment;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Year;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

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
        FragmentActivity activity = openResults();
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

    /** Searches MOW→IST on 20 March 2027 from the search form and waits for the results. */
    public static FragmentActivity openResults() throws InterruptedException {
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
        return activity;
    }

    /** Presses the assisted ticket's buy and gives the intent of the activity that the launch screen starts. */
    public static Intent buyAssistedOffer() throws InterruptedException {
        FragmentActivity activity = openAssistedTicket();
        await(() -> currentScreen().requireView().findViewById(R.id.btnBuy).hasOnClickListeners());
        currentScreen().requireView().findViewById(R.id.btnBuy).performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The booking that openBooking() opened last, for closeBooking(). */
    private static AssistedBookingActivity opened;

    /** The assisted booking as the ticket's buy starts it, its booking screen shown. */
    public static AssistedBookingActivity openBooking() throws InterruptedException {
        Intent intent = buyAssistedOffer();
        AssistedBookingActivity booking = Robolectric.buildActivity(AssistedBookingActivity.class, intent).setup().get();
        opened = booking;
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
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 200 && !met; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    public static Fragment currentScreen() {
        return AppComponent.Companion.get().appRouter().currentScreen();
    }


    /** Contacts the booking screen and the stand-in server take (11 digits). */
    public static final String EMAIL = "ivan.ivanov@example.com";
    public static final String PHONE = "+7 916 123-45-67";

    /**
     * The booking screen with the contacts typed and passenger 1 saved: an adult Russian with an
     * international passport valid past the flight. Its book button is the next step.
     */
    public static void readyToBook(String email) throws InterruptedException {
        fillContacts(email, PHONE);
        fillFirstPassenger();
    }

    /** The booking screen's contacts typed in as a user types them. */
    public static void fillContacts(String email, String phone) throws InterruptedException {
        View form = bookingRow(R.layout.item_assisted_booking_contacts_form);
        contactField(form, R.id.emailTextInput).setText(email);
        contactField(form, R.id.phoneNumberTextInput).setText(phone);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Passenger 1 filled in (IVANOV IVAN, born 15.06.1985, Russian, international passport
     * 12 3456789 valid until 01.01.2035) and saved; returns once the booking screen shows the name.
     */
    public static void fillFirstPassenger() throws InterruptedException {
        PassengerFormFragment form = openPassengerForm(0);
        fillPassengerForm(form, "RU", "IVANOV", "IVAN", "15.06.1985", true, "123456789", "01.01.2035");
        savePassengerForm();
        await(() -> "IVANOV IVAN".equals(passengerNameOrNull(0)));
    }

    /** The booking screen (the router's current screen). */
    public static BookingFragment bookingScreen() {
        return (BookingFragment) currentScreen();
    }

    /** The overlay above the screens (passenger form, fare selector, alerts), or null. */
    public static Fragment currentOverlay() {
        return AppComponent.Companion.get().appRouter().currentOverlay();
    }

    /**
     * The booking screen's row drawn from [layout] (a row's view type is its layout), once the
     * screen has its data, scrolled to and laid out.
     */
    public static View bookingRow(int layout) throws InterruptedException {
        View[] row = new View[1];
        await(() -> (row[0] = bookingRowOrNull(layout)) != null);
        // A layout pass, so the row shows its latest binding.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> (row[0] = bookingRowOrNull(layout)) != null);
        return row[0];
    }

    /** The row of [layout] if the booking screen shows it now; else null (and it is scrolled to). For await conditions. */
    public static View bookingRowOrNull(int layout) {
        Fragment screen = currentScreen();
        if (!(screen instanceof BookingFragment) || screen.getView() == null) return null;
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter == null) return null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == layout) return rowAtOrNull(list, i);
        }
        return null;
    }

    /** The row at [position] of [list], scrolled to and laid out. */
    public static View rowAt(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View[] row = new View[1];
        await(() -> (row[0] = rowAtOrNull(list, position)) != null);
        return row[0];
    }

    private static View rowAtOrNull(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            return null;
        }
        return holder.itemView;
    }

    /** The edit field of a contact input (ContactTextInput: label, error, field). */
    public static EditText contactField(View contactsForm, int inputId) {
        return (EditText) ((ViewGroup) contactsForm.findViewById(inputId)).getChildAt(2);
    }

    /** Passenger [index]'s row on the booking screen. */
    public static View passengerRow(int index) throws InterruptedException {
        await(() -> {
            View group = bookingRowOrNull(R.layout.item_assisted_booking_passengers_group);
            return group != null && ((ViewGroup) group).getChildCount() > index;
        });
        return ((ViewGroup) bookingRow(R.layout.item_assisted_booking_passengers_group)).getChildAt(index);
    }

    /** The name the booking screen gives passenger [index] now ("Passenger 1" until saved, then "LAST FIRST"); null if not shown. */
    public static String passengerNameOrNull(int index) {
        View group = bookingRowOrNull(R.layout.item_assisted_booking_passengers_group);
        if (group == null || ((ViewGroup) group).getChildCount() <= index) return null;
        return text(((ViewGroup) group).getChildAt(index), R.id.nameView);
    }

    /** Taps passenger [index] on the booking screen; gives the form once it shows the passenger's data. */
    public static PassengerFormFragment openPassengerForm(int index) throws InterruptedException {
        passengerRow(index).performClick();
        // The fields are filled by the first bind; text typed before it would be written over.
        await(() -> currentOverlay() instanceof PassengerFormFragment && currentOverlay().getView() != null
                && text(currentOverlay().requireView(), R.id.nationalityInputEditText).length() > 0);
        return (PassengerFormFragment) currentOverlay();
    }

    /**
     * Fills the open passenger form as a user does: the nationality ([countryCode], or null to keep
     * the one the form starts with, the app's region) and the gender from their lists, then the
     * fields typed. Dates as dd.MM.yyyy; [expirationDate] null leaves the expiry empty.
     */
    public static void fillPassengerForm(PassengerFormFragment form, String countryCode, String lastName, String firstName,
                                         String birthDate, boolean male, String documentNumber, String expirationDate)
            throws InterruptedException {
        View view = form.requireView();
        if (countryCode != null) chooseNationality(view, countryCode);
        chooseGender(view, male);
        type(view, R.id.lastNameInputEditText, lastName);
        type(view, R.id.firstNameInputEditText, firstName);
        type(view, R.id.birthDateInputEditText, birthDate);
        type(view, R.id.documentNumberInputEditText, documentNumber);
        if (expirationDate != null) type(view, R.id.documentExpirationDateInputEditText, expirationDate);
    }

    /** Taps the open form's save; returns once the form has closed (a valid form closes). */
    public static void savePassengerForm() throws InterruptedException {
        currentOverlay().requireView().findViewById(R.id.saveButton).performClick();
        await(() -> !(currentOverlay() instanceof PassengerFormFragment));
    }

    /** Picks the nationality of [countryCode] from the form's list (the app's countries, in their order). */
    public static void chooseNationality(View form, String countryCode) throws InterruptedException {
        List<Country> countries = AppComponent.Companion.get().countryRepository().getCountries();
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCode().equals(countryCode)) {
                choose(form, R.id.nationalityInputEditText, i, countries.get(i).getName());
                return;
            }
        }
        throw new AssertionError("No country " + countryCode);
    }

    /** Picks the gender from the form's list (male first, as PassengerFormModel.Gender lists them). */
    public static void chooseGender(View form, boolean male) throws InterruptedException {
        String name = form.getResources().getString(male ? R.string.assisted_booking_gender_male : R.string.assisted_booking_gender_female);
        choose(form, R.id.genderInputEditText, male ? 0 : 1, name);
    }

    /**
     * Taps a form field that opens a list in the bottom sheet (nationality, gender, document type),
     * taps its item [position], which must read [name], and waits until the field shows it.
     */
    public static void choose(View form, int fieldId, int position, String name) throws InterruptedException {
        AppRouter router = AppComponent.Companion.get().appRouter();
        form.findViewById(fieldId).performClick();
        await(() -> router.currentModalBottomSheet() instanceof ListSelectorFragment
                && router.currentModalBottomSheet().getView() != null);
        RecyclerView list = (RecyclerView) router.currentModalBottomSheet().requireView();
        View item = rowAt(list, position);
        assertEquals(name, ((TextView) item).getText().toString());
        item.performClick();
        await(() -> router.currentModalBottomSheet() == null && name.equals(text(form, fieldId)));
        // Lets the sheet finish hiding, so the next list opens on a settled sheet (not asserted).
        FragmentActivity activity = router.getActivity();
        View sheet = activity == null ? null : activity.findViewById(R.id.bottomSheetView);
        for (int i = 0; i < 20 && sheet != null && sheet.getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Types [text] into the edit field [id] of [root] (its watchers, masks and filters apply). */
    public static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        assertTrue(field.isShown());
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- Test cards (Luhn-valid; the stand-in server sends a Visa, a number starting 4, to 3-D Secure) ----

    public static final String VISA = "4111 1111 1111 1111";
    public static final String MASTERCARD = "5555 5555 5555 4444";
    public static final String CVC = "123";
    public static final String HOLDER = "IVAN PETROV";

    /** An expiry "MM/YY" three years ahead, which neither the app's validator nor the server finds past. */
    public static String validExpiry() {
        return String.format(java.util.Locale.ROOT, "12/%02d", (Year.now().getValue() + 3) % 100);
    }

    // ---- Screens -------------------------------------------------------------------------------


    /** The current screen's list (every step keeps its rows in a RecyclerView with id recyclerView), or null. */
    public static RecyclerView screenList() {
        Fragment screen = currentScreen();
        View root = screen == null ? null : screen.getView();
        return root == null ? null : root.findViewById(cyvatix.flights.booking.assisted.R.id.recyclerView);
    }

    /**
     * The view with [viewId] in one of the list's rows: rows are made only when laid out, so each
     * position is scrolled to and laid out (the looper idled) before its holder is asked. Null when
     * no row has it.
     */
    public static View findInList(RecyclerView list, @IdRes int viewId) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter == null) return null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            View view = holder == null ? null : holder.itemView.findViewById(viewId);
            if (view != null) return view;
        }
        return null;
    }

    /** The view [viewId] in the current screen's list, once the screen has bound its data. */
    public static View findOnScreen(@IdRes int viewId) throws InterruptedException {
        await(() -> {
            RecyclerView list = screenList();
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        View view = findInList(screenList(), viewId);
        assertNotNull("no row of " + currentScreen() + " has the view", view);
        return view;
    }

    /** Presses the button [viewId] of the current screen's list as a user would. */
    public static void clickOnScreen(@IdRes int viewId) throws InterruptedException {
        View button = findOnScreen(viewId);
        assertTrue(button.isEnabled());
        button.performClick();
    }

    // ---- Booking -------------------------------------------------------------------------------

    /** The booking screen's progress (shown while booking, with its text in R.id.textView). */
    public static View bookingProgress() {
        Fragment screen = currentScreen();
        assertTrue("not the booking screen: " + screen, screen instanceof BookingFragment);
        return screen.requireView().findViewById(cyvatix.flights.booking.assisted.R.id.bookingProgressView);
    }

    /** Presses "book" on the booking screen (the list's book button row; a MonkeySafeClickListener, so once). */
    public static void pressBook() throws InterruptedException {
        assertTrue(currentScreen() instanceof BookingFragment);
        clickOnScreen(cyvatix.flights.booking.assisted.R.id.bookButton);
    }

    /**
     * Goes on from the step after booking to payment: each insurances or services screen's
     * "proceed" (the last row of its list), until the payment screen shows. An order that offers
     * neither goes to payment straight from booking.
     */
    public static PaymentFragment proceedToPayment() throws InterruptedException {
        await(() -> isStepAfterBooking(currentScreen()));
        for (int step = 0; step < 3 && !(currentScreen() instanceof PaymentFragment); step++) {
            Fragment before = currentScreen();
            clickOnScreen(cyvatix.flights.booking.assisted.R.id.proceedButton);
            await(() -> currentScreen() != before && isStepAfterBooking(currentScreen()));
        }
        assertTrue(currentScreen() instanceof PaymentFragment);
        return (PaymentFragment) currentScreen();
    }

    private static boolean isStepAfterBooking(Fragment screen) {
        return screen instanceof InsurancesFragment || screen instanceof ServicesFragment || screen instanceof PaymentFragment;
    }

    /**
     * Books with contacts [email] (and AssistedFlow.readyToBook's phone and passengers) and goes on
     * through the insurances and services steps to the payment screen, which it gives.
     */
    public static PaymentFragment book(String email) throws InterruptedException {
        readyToBook(email);
        pressBook();
        return proceedToPayment();
    }

    // ---- Payment -------------------------------------------------------------------------------

    /** The card form's field [textInputId] (a TextInputLayout: cardNumberTextInput, expirationDateTextInput, ...). */
    public static TextInputLayout cardField(@IdRes int textInputId) throws InterruptedException {
        assertTrue(currentScreen() instanceof PaymentFragment);
        return (TextInputLayout) findOnScreen(textInputId);
    }

    /**
     * Types the card into the payment screen's form. The fields have no input mask (see NOTES):
     * the number may hold spaces, the expiry is typed "MM/YY" with its slash.
     */
    public static void enterCard(String number, String expiry, String cvc, String holder) throws InterruptedException {
        setText(cardField(cyvatix.flights.booking.assisted.R.id.cardNumberTextInput), number);
        setText(cardField(cyvatix.flights.booking.assisted.R.id.expirationDateTextInput), expiry);
        setText(cardField(cyvatix.flights.booking.assisted.R.id.securityCodeTextInput), cvc);
        setText(cardField(cyvatix.flights.booking.assisted.R.id.cardholderNameTextInput), holder);
    }

    private static void setText(TextInputLayout field, String text) {
        assertNotNull(field.getEditText());
        field.getEditText().setText(text);
    }

    /** Enters the card and presses "Pay <total>". */
    public static void payWith(String number, String expiry, String cvc, String holder) throws InterruptedException {
        enterCard(number, expiry, cvc, holder);
        clickOnScreen(cyvatix.flights.booking.assisted.R.id.payButton);
    }

    /** The error shown under a card field, or null. */
    public static String cardError(@IdRes int textInputId) throws InterruptedException {
        CharSequence error = cardField(textInputId).getError();
        return error == null ? null : error.toString();
    }

    /** The payment screen's progress (R.id.paymentProgressView, shown while paying). */
    public static View paymentProgress() {
        Fragment screen = currentScreen();
        assertTrue("not the payment screen: " + screen, screen instanceof PaymentFragment);
        return screen.requireView().findViewById(cyvatix.flights.booking.assisted.R.id.paymentProgressView);
    }

    // ---- 3-D Secure ----------------------------------------------------------------------------

    /** Waits for the bank's page (the pay answer "3ds" opens ThreeDsFragment as a screen). */
    public static ThreeDsFragment awaitThreeDs() throws InterruptedException {
        await(() -> currentScreen() instanceof ThreeDsFragment
                && currentScreen().getView() != null);
        return (ThreeDsFragment) currentScreen();
    }

    /** The WebViewClient the page's WebView got from BrowserFragment (its RedirectWebViewClient). */
    public static WebViewClient webViewClient(ThreeDsFragment page) {
        WebViewClient client = Shadows.shadowOf(page.getWebView()).getWebViewClient();
        assertNotNull(client);
        return client;
    }

    /**
     * Does on the bank's page what the user and the WebView would: Robolectric's WebView loads
     * nothing (its provider is a null proxy, and postUrl is not even recorded), so the page is read
     * with HttpURLConnection, its form ("Confirm") is sent the same way without following the
     * redirect, and the WebView's client is asked about each address as the WebView asks it: the
     * form's address (the client lets it load: false), then the address the 302 leads to (the
     * redirect the fragment waits for: true). Gives that last address.
     */
    @SuppressWarnings("deprecation")
    public static String confirmThreeDs(ThreeDsFragment page) throws IOException {
        String pageUrl = page.getParams().getUrl();
        String html = httpGet(pageUrl);
        assertTrue(html, html.contains("3-D Secure"));
        Matcher action = Pattern.compile("<form action=\"([^\"]+)\"").matcher(html);
        Matcher orderId = Pattern.compile("name=\"order_id\" value=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find() && orderId.find());
        String confirmUrl = new URL(new URL(pageUrl), action.group(1)
                + "?order_id=" + URLEncoder.encode(orderId.group(1), StandardCharsets.UTF_8.name())).toString();

        WebView webView = page.getWebView();
        WebViewClient client = webViewClient(page);
        assertTrue("the page's own form must load in the page",
                !client.shouldOverrideUrlLoading(webView, confirmUrl));

        HttpURLConnection confirm = (HttpURLConnection) new URL(confirmUrl).openConnection();
        confirm.setInstanceFollowRedirects(false);
        String location;
        try {
            assertEquals(302, confirm.getResponseCode());
            location = confirm.getHeaderField("Location");
        } finally {
            confirm.disconnect();
        }
        assertNotNull(location);
        assertTrue("the redirect " + location + " is the one ThreeDsFragment waits for",
                client.shouldOverrideUrlLoading(webView, location));
        return location;
    }

    // ---- The stand-in server -------------------------------------------------------------------

    /**
     * The stand-in server's base URL ("http://host:port/"): StandInServerApplication writes it as
     * the hotels API URL setting. Its handlers answer by path whatever the host, so the assisted
     * calls (on search.flights.example in the app) are reached here too.
     */
    public static String standInServer() {
        return new DeveloperPreferences(RuntimeEnvironment.getApplication()).getApiUrl().get();
    }

    /** The order as the stand-in server keeps it (GET /assisted/v1/order): status, pnr, email, totalPrice, flights. */
    public static JSONObject serverOrder(String orderId) throws IOException, JSONException {
        return new JSONObject(httpGet(standInServer() + "assisted/v1/order?order_id="
                + URLEncoder.encode(orderId, StandardCharsets.UTF_8.name())));
    }

    /** The booking's order id (the init call's answer, kept by the activity's init data repository). */
    public static String orderId(AssistedBookingActivity booking) {
        return booking.getInitDataRepository().getInitData().getOrderId();
    }

    private static String httpGet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            assertEquals(url, 200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                // No InputStream.readAllBytes: the build compiles with source/target 1.8.
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    // ---- Teardown ------------------------------------------------------------------------------

    /**
     * Removes every fragment of the booking activity, so its presenters detach and are destroyed.
     * Call it from @After: the result relays (ticketPriceChangeConfirmationResult,
     * threeDSecureVerificationResult, networkErrorResult) are top-level statics that outlive the
     * test in Robolectric's shared sandbox, and openBooking() keeps no controller to destroy the
     * activity with, so a presenter of an earlier test would otherwise still answer them.
     */
    public static void closeBooking() {
        closeBooking(opened);
        opened = null;
    }

    public static void closeBooking(FragmentActivity booking) {
        if (booking == null) return;
        FragmentManager fragments = booking.getSupportFragmentManager();
        if (fragments.isDestroyed()) return;
        FragmentTransaction transaction = fragments.beginTransaction();
        for (Fragment fragment : fragments.getFragments()) transaction.remove(fragment);
        transaction.commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
    }
}
