/*
 * Holds the shared search path, searchMoscow and searchCity, which other tests use. It fills the
 * hotels search form through its destination and dates pickers and returns the search screen once
 * it is current. The first test reads the Moscow result cards, follows the price through the
 * profile's per-night setting, then checks the hotels tab's reselect. The second test builds the
 * gates presenter from the app's components and checks its items for two progress states, without
 * views. Overlays are read from the app router after a short idle, and lists are measured and laid
 * out by hand so their holders can be read.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import com.calbelor.core.R;
import com.calbelor.core.profile.di.CoreProfileComponent;
import com.calbelor.sdk.model.Gate;
import com.calbelor.sdk.model.Search;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.sdk.model.params.AdditionalData;
import com.calbelor.sdk.model.params.CalendarData;
import com.calbelor.sdk.model.params.DestinationData;
import com.calbelor.sdk.model.params.DestinationType;
import com.calbelor.sdk.model.params.GuestsData;
import com.calbelor.ui.navigation.HotelsTab;
import com.calbelor.ui.screen.search.gates.DaggerGatesComponent;
import com.calbelor.ui.screen.search.gates.DaggerGatesDependenciesComponent;
import com.calbelor.ui.screen.search.gates.GatesPresenter;
import com.calbelor.ui.screen.search.gates.item.GateViewModel;
import com.calbelor.ui.screen.searchform.HotelsSearchFormTest;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerFragment;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerFragment;
import com.calbelor.ui.view.hotel.HotelListItemViewModel;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Job 4's list from the app's start: a Moscow search for 10–13 March 2027 (two adults) shows the
 * gates while they answer, then the hotels with photos, badges, the distance to the centre and the
 * price a night (the profile's default), for the stay once the profile says so; the hotels tab's reselect brings the
 * list back to its top. Then the gates screen's rule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsResultsListTest {

    @Test
    public void hotelsShowForTheStayAndReselectScrollsToTop() throws InterruptedException {
        Fragment search = searchMoscow();
        RecyclerView list = search.requireView().findViewById(R.id.listContainer).findViewById(R.id.resultsList);
        // Waits until the container is visible and the adapter holds the two Moscow hotels.
        await(() -> search.requireView().findViewById(R.id.listContainer).getVisibility() == View.VISIBLE
                && list.getAdapter().getItemCount() == 2);
        // Lays the list out at 1000 by 600 so the first card's holder exists and can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 600);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kremlin View Hotel", text(card, R.id.name));
        // the cheapest offer, 170 USD a night and an adult: 340 a night for 2 adults (the profile's default)
        assertEquals(text(card, R.id.price), "340", text(card, R.id.price).replaceAll("[^0-9]", ""));
        assertEquals(View.VISIBLE, card.findViewById(R.id.distanceBadgeView).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.photosViewPager).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.badgesLayout).getVisibility());

        // for the stay of 3 nights once the profile says so
        CoreProfileComponent.Companion.get().profilePreferences().getTotalPricePerNight().set(false);
        // The view model takes up the preference change first. The test waits on its flag before
        // reading the view again.
        await(() -> !((HotelListItemViewModel) items(list).get(0)).getTotalPricePerNight());
        // Laying out again rebinds the holder with the new price. The stay price is 340 a night
        // times 3 nights, which is 1020.
        list.layout(0, 0, 1000, 600);
        assertEquals("1020", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.price).replaceAll("[^0-9]", ""));

        // Scrolling 300 pixels moves the list off its top, so the reselect's scroll back can be
        // seen.
        list.scrollBy(0, 300);
        assertTrue(list.canScrollVertically(-1));
        // Clicking the hotels tab while already on it is a reselect. The one-second idle lets the
        // scroll to the top finish before the layout check.
        search.requireActivity().findViewById(HotelsTab.INSTANCE.getId()).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.layout(0, 0, 1000, 600);
        assertFalse(list.canScrollVertically(-1));
    }

    @Test
    public void gatesArePlaceholdersUntilNamedThenEachAnswers() {
        // The presenter is built through its component factories from the app's application,
        // utils, developer and SDK components.
        GatesPresenter presenter = DaggerGatesComponent.factory().create(
                DaggerGatesDependenciesComponent.factory().create(
                        com.calbelor.app.di.ApplicationComponent.Companion.get(),
                        com.calbelor.utils.di.CoreUtilsComponent.Companion.get(),
                        com.calbelor.core.developer.di.CoreDeveloperComponent.Companion.get(),
                        com.calbelor.sdk.di.CalbelorSdkComponent.Companion.get())).presenter();
        // Uses the same city, dates, guests and currency as the UI search, with the currency in
        // upper case here.
        Search.InitialData initialData = new Search.InitialData(new SearchParams(
                new DestinationData.City(new DestinationData.Place(12153, "Moscow"), DestinationType.CITY),
                new CalendarData(LocalDate.of(2027, 3, 10), LocalDate.of(2027, 3, 13)),
                new GuestsData(2, Collections.emptyList()), new AdditionalData("USD")));
        // With no gates known yet, the presenter returns one leading item plus PHONE_PLACEHOLDERS
        // placeholder gates.
        List<Object> unknown = presenter.items(new Search.Progress(initialData, Collections.emptyList(), Collections.emptySet(), Collections.emptyList()));
        assertEquals(1 + GatesPresenter.PHONE_PLACEHOLDERS, unknown.size());
        // A placeholder gate has a null id and name and both flags false. Index 1 is the first
        // placeholder after the leading item.
        assertEquals(new GateViewModel(null, null, false, false), unknown.get(1));

        List<Gate> gates = Arrays.asList(new Gate(201, "StayFinder"), new Gate(202, "RoomBay"));
        // With two named gates and 202 in the set passed third, the list is Unit followed by one
        // model per gate in order. Only 202's third field is true.
        List<Object> answered = presenter.items(new Search.Progress(initialData, gates, Collections.singleton(202), Collections.emptyList()));
        assertEquals(Arrays.asList(kotlin.Unit.INSTANCE,
                new GateViewModel(201, "StayFinder", false, false),
                new GateViewModel(202, "RoomBay", true, false)), answered);
    }

    /** From the launcher: hotels tab, Moscow, 10 to 13 March 2027, search; returns the search screen. */
    static Fragment searchMoscow() throws InterruptedException {
        return searchCity("moscow", "Moscow");
    }

    /** The same for the city that [query] finds first, named [name]. */
    static Fragment searchCity(String query, String name) throws InterruptedException {
        // openForm from the search form test returns the form view that the pickers fill in.
        View form = HotelsSearchFormTest.openForm();
        form.findViewById(R.id.searchFormDestination).performClick();
        Fragment picker = awaitOverlay(DestinationPickerFragment.class);
        ((EditText) picker.requireView().findViewById(R.id.searchView)).setText(query);
        RecyclerView places = picker.requireView().findViewById(R.id.resultsList);
        await(() -> places.getAdapter().getItemCount() > 0);
        // Measured with unspecified specs and laid out 2000 pixels tall, so the first result's
        // holder exists to be clicked.
        places.measure(0, 0);
        places.layout(0, 0, 1000, 2000);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the first result fills destinationText with the expected city name.
        await(() -> name.equals(text(form, R.id.destinationText)));

        // Idles so the destination overlay can close before the dates picker is opened.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        form.findViewById(R.id.checkInContainer).performClick();
        Fragment dates = awaitOverlay(DatesPickerFragment.class);
        LocalDate checkIn = LocalDate.of(2027, 3, 10);
        RecyclerView months = dates.requireView().findViewById(R.id.calendarRecyclerView);
        // The calendar lists months from the current one, so the position is the number of whole
        // months between the two firsts of month. For example, a check-in five months ahead
        // scrolls to position 5. The check-in must not be before the current month for the
        // position to be valid.
        months.scrollToPosition((int) ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), checkIn.withDayOfMonth(1)));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Day cells are tagged with their LocalDate. Check-in is clicked, then the day three days
        // later as check-out, with an idle after each click so it is handled.
        dates.requireView().findViewWithTag(checkIn).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        dates.requireView().findViewWithTag(checkIn.plusDays(3)).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        form.findViewById(R.id.searchButton).performClick();
        await(() -> currentScreen() instanceof SearchFragment && currentScreen().getView() != null);
        return currentScreen();
    }

    /**
     * Idles 400 ms so the overlay's transition runs, then waits for an overlay of the given type
     * with its view made.
     */
    private static Fragment awaitOverlay(Class<? extends Fragment> type) throws InterruptedException {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        await(() -> type.isInstance(overlay()) && overlay().getView() != null);
        return overlay();
    }

    private static Fragment overlay() {
        return AppComponent.Companion.get().appRouter().currentOverlay();
    }

    private static List<?> items(RecyclerView list) {
        return ((com.calbelor.ui.screen.search.list.ResultsAdapter) list.getAdapter()).getItems();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
