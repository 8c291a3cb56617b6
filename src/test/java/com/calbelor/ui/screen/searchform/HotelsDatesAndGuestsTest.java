/*
 * Drives the hotels search form from the app's launcher through its two picker overlays and checks
 * what the form then shows. The calendar overlay is scrolled to the check-in month and two tagged
 * day cells are tapped; the form's check-in and check-out texts must then match the app's date
 * formatter. The guests overlay gets one more adult and a child chosen in a dialog, and after Done
 * the form must read "3 adults, 1 child". awaitOverlay and overlay find each overlay through the
 * app router.
 */
package com.calbelor.ui.screen.searchform;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import com.calbelor.core.R;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerFragment;
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerFragment;

import cyvatix.common.date.DateExtensionsKt;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Job 3 from the app's start: the hotels form's check-in opens the calendar, two taps pick the
 * stay; the guests picker adds an adult and a child of 5; the form shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsDatesAndGuestsTest {

    @Test
    public void calendarRangeAndGuestsShowOnTheForm() throws InterruptedException {
        View form = HotelsSearchFormTest.openForm();

        form.findViewById(R.id.checkInContainer).performClick();
        // Waits for the calendar overlay to open and its view to exist.
        Fragment dates = awaitOverlay(DatesPickerFragment.class);
        LocalDate checkIn = LocalDate.of(2027, 3, 10);
        LocalDate checkOut = LocalDate.of(2027, 3, 13);
        RecyclerView months = dates.requireView().findViewById(R.id.calendarRecyclerView);
        // Scrolls by the count of whole months between the current month and the check-in month,
        // so that month's day cells exist for findViewWithTag.
        months.scrollToPosition((int) ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), checkIn.withDayOfMonth(1)));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Day cells are tagged with their LocalDate; the first tap sets check-in, the second sets
        // check-out.
        dates.requireView().findViewWithTag(checkIn).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        dates.requireView().findViewWithTag(checkOut).performClick();
        // Check-out appears on the form only after the second tap, so waiting on it also covers
        // check-in, which is then read directly.
        await(() -> DateExtensionsKt.printMediumDateWithoutYear(checkOut, form.getContext())
                .equals(HotelsSearchFormTest.text(form, R.id.checkOutText)));
        assertEquals(DateExtensionsKt.printMediumDateWithoutYear(checkIn, form.getContext()),
                HotelsSearchFormTest.text(form, R.id.checkInText));

        // Lets the calendar close before the guests overlay is opened.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        form.findViewById(R.id.searchFormGuests).performClick();
        View guests = awaitOverlay(GuestsPickerFragment.class).requireView();
        // A single plus tap must bring the adults to three, as the final assertion expects.
        guests.findViewById(R.id.adultsPlus).performClick();
        guests.findViewById(R.id.addKidButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        assertEquals("Child, 5 years", ((TextView) ((ViewGroup) guests.findViewById(R.id.kidsContainer)).getChildAt(0)).getText().toString());
        guests.findViewById(R.id.doneButton).performClick();
        // The form's guests text changes only after Done closes the picker.
        await(() -> "3 adults, 1 child".equals(HotelsSearchFormTest.text(form, R.id.guestsText)));
    }

    /**
     * Idles 400 ms for the overlay's opening transition, then waits until the router's overlay has
     * the given type and a view.
     */
    private static Fragment awaitOverlay(Class<? extends Fragment> type) throws InterruptedException {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        await(() -> type.isInstance(overlay()) && overlay().getView() != null);
        return overlay();
    }

    private static Fragment overlay() {
        return AppComponent.Companion.get().appRouter().currentOverlay();
    }
}
