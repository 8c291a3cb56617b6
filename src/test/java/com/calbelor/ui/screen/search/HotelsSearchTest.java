package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import com.calbelor.core.R;
import com.calbelor.sdk.di.CalbelorSdkComponent;
import com.calbelor.sdk.model.GodHotel;
import com.calbelor.sdk.model.RoomsAvailability;
import com.calbelor.sdk.model.Search;
import com.calbelor.ui.screen.searchform.HotelsSearchFormTest;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerFragment;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerFragment;
import com.calbelor.ui.screen.searchform.root.RootSearchFormFragment;

import cyvatix.common.date.DateExtensionsKt;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Jobs 4 and 5 from the app's start: the hotels form's search opens the search screen, the gates
 * answer one after another and the results show; a city without hotels ends in the no-hotels
 * dialog, a failed search in the network error dialog, both leading back to the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsSearchTest {

    @Test
    public void searchShowsItsProgressThenTheResults() throws InterruptedException {
        View form = formWithCity("istanb", "Istanbul");
        pickDates(form, LocalDate.of(2027, 3, 10), LocalDate.of(2027, 3, 13));
        List<Search> states = Collections.synchronizedList(new ArrayList<>());
        CalbelorSdkComponent.Companion.get().searchRepository().getSearchStream().subscribe(states::add);

        form.findViewById(R.id.searchButton).performClick();
        await(() -> currentScreen() instanceof SearchFragment && currentScreen().getView() != null);
        View screen = currentScreen().requireView();
        await(() -> screen.findViewById(R.id.listContainer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.gatesContainer).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Istanbul", ((TextView) screen.findViewById(R.id.searchFormDestination)).getText().toString());

        // Progress grows gate by gate (three gates), then the results.
        for (int answered = 0; answered <= 3; answered++) {
            assertEquals(answered, ((Search.Progress) states.get(answered)).getAnsweredGateIds().size());
        }
        Search.Results results = (Search.Results) states.get(4);
        GodHotel bosphorus = results.getHotels().get(0);
        assertEquals(RoomsAvailability.HAS_ROOMS, bosphorus.getRoomsAvailability());
        assertEquals(203, bosphorus.getMinPriceOffer().getGateId());
        assertEquals(RoomsAvailability.NO_ROOMS, results.getHotels().get(1).getRoomsAvailability());

        currentScreen().requireActivity().onBackPressed();
        await(() -> currentScreen() instanceof RootSearchFormFragment);
    }

    @Test
    public void noHotelsAndFailedSearchShowTheirDialogs() throws InterruptedException {
        View form = formWithCity("kazan", "Kazan");
        form.findViewById(R.id.searchButton).performClick();
        AlertDialog noHotels = awaitDialog();
        assertEquals("No hotels have rooms for these dates. Try other dates or another destination.",
                ((TextView) noHotels.findViewById(android.R.id.message)).getText().toString());
        noHotels.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> currentScreen() instanceof RootSearchFormFragment);

        ((StandInServerApplication) RuntimeEnvironment.getApplication()).afterTest(null);
        form.findViewById(R.id.searchButton).performClick();
        AlertDialog error = awaitDialog();
        assertTrue(error != noHotels);
        assertEquals("Couldn't get the prices. Check the connection and try again.",
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> currentScreen() instanceof RootSearchFormFragment);
    }

    private static AlertDialog awaitDialog() throws InterruptedException {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The hotels form from the launcher, its destination the city the typed text finds first. */
    private static View formWithCity(String typed, String city) throws InterruptedException {
        View form = HotelsSearchFormTest.openForm();
        form.findViewById(R.id.searchFormDestination).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        await(() -> overlay() instanceof DestinationPickerFragment && overlay().getView() != null);
        ((EditText) overlay().requireView().findViewById(R.id.searchView)).setText(typed);
        RecyclerView list = overlay().requireView().findViewById(R.id.resultsList);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView destination = form.findViewById(R.id.destinationText);
        await(() -> city.equals(destination.getText().toString()));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return form;
    }

    private static void pickDates(View form, LocalDate checkIn, LocalDate checkOut) throws InterruptedException {
        form.findViewById(R.id.checkInContainer).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        await(() -> overlay() instanceof DatesPickerFragment && overlay().getView() != null);
        View dates = overlay().requireView();
        RecyclerView months = dates.findViewById(R.id.calendarRecyclerView);
        months.scrollToPosition((int) ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), checkIn.withDayOfMonth(1)));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        dates.findViewWithTag(checkIn).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        dates.findViewWithTag(checkOut).performClick();
        TextView checkOutText = form.findViewById(R.id.checkOutText);
        await(() -> DateExtensionsKt.printMediumDateWithoutYear(checkOut, form.getContext())
                .equals(checkOutText.getText().toString()));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static Fragment overlay() {
        return AppComponent.Companion.get().appRouter().currentOverlay();
    }
}
