/*
 * Drives the hotels search form's destination picker from the app's launcher. openPicker taps the
 * form's destination field, waits for the picker overlay found by picker, and types a query. One
 * test picks the first result for "istanb" and expects the form to show Istanbul, then types a
 * query that matches nothing and expects the "Nothing found" placeholder. The other calls
 * afterTest on the application before typing and expects the placeholder with a retry button and
 * an empty result list.
 */
package com.calbelor.ui.screen.searchform;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.calbelor.core.R;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerFragment;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Job 2 from the app's start: the hotels form's destination opens the picker; typed text is
 * searched on the stand-in hotels API; a city found becomes the destination; a text that matches
 * nothing shows "Nothing found"; a failed call shows the error with its retry button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsDestinationPickerTest {

    @Test
    public void typedCityBecomesTheDestinationAndNothingFoundIsShown() throws InterruptedException {
        View form = HotelsSearchFormTest.openForm();

        View picker = openPicker(form, "istanb");
        RecyclerView list = picker.findViewById(R.id.resultsList);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Istanbul, its hotels (Bosphorus Pearl, Sultanahmet Courtyard) and airports (IST, SAW)
        assertEquals(5, list.getAdapter().getItemCount());
        // The list must be measured and laid out before its first row has a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Istanbul", HotelsSearchFormTest.text(first.itemView, R.id.destination_name));
        first.itemView.performClick();
        // Picking the row is expected to close the picker and set the form's destination.
        await(() -> "Istanbul".equals(HotelsSearchFormTest.text(form, R.id.destinationText)));

        // The picker is opened a second time from the same form.
        View again = openPicker(form, "qwzx");
        await(() -> again.findViewById(R.id.placeholder).getVisibility() == View.VISIBLE);
        assertEquals("Nothing found", HotelsSearchFormTest.text(again, R.id.placeholderText));
    }

    @Test
    public void aFailedSearchShowsItsErrorWithRetry() throws InterruptedException {
        // The afterTest call that follows makes the picker's search fail, as the assertions below
        // expect.
        View form = HotelsSearchFormTest.openForm();
        ((StandInServerApplication) RuntimeEnvironment.getApplication()).afterTest(null);

        View picker = openPicker(form, "istanb");
        await(() -> picker.findViewById(R.id.placeholder).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.retryButton).getVisibility());
        // On failure the list must hold no rows, with only the placeholder and its retry button
        // showing.
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.resultsList)).getAdapter().getItemCount());
    }

    /**
     * Returns the picker's view after typing, so callers wait on results or the placeholder in it.
     */
    private static View openPicker(View form, String text) throws InterruptedException {
        form.findViewById(R.id.searchFormDestination).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // Idles 400 ms for the opening transition, then waits for a DestinationPickerFragment with
        // a view.
        await(() -> picker() != null && picker().getView() != null);
        ((EditText) picker().requireView().findViewById(R.id.searchView)).setText(text);
        return picker().requireView();
    }

    /**
     * Returns the router's current overlay only when it is a DestinationPickerFragment, and null
     * otherwise.
     */
    private static Fragment picker() {
        Fragment overlay = AppComponent.Companion.get().appRouter().currentOverlay();
        return overlay instanceof DestinationPickerFragment ? overlay : null;
    }
}
