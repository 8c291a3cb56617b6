/*
 * Checks that opening the hotels tab shows the hotels search form with its default destination
 * text, guest count, button label and a filled-in check-in date. It also holds the helpers other
 * tests in this package reuse. openForm launches the app, taps the tab and waits for the form.
 * form finds the nested form fragment inside the root screen. text reads a TextView's text by id.
 */
package com.calbelor.ui.screen.searchform;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.calbelor.core.R;
import com.calbelor.ui.navigation.HotelsTab;
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment;
import com.calbelor.ui.screen.searchform.root.RootSearchFormFragment;

import cyvatix.flights.booking.assisted.AssistedFlow;
import ru.cyvatix.StandInServerApplication;

/** Job 1 from the app's start: the hotels tab shows the hotels search form (destination, dates, guests). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsSearchFormTest {

    @Test
    public void hotelsTabShowsTheSearchForm() throws InterruptedException {
        View form = HotelsSearchFormTest.openForm();
        assertEquals("Hotels nearby", text(form, R.id.destinationText));
        assertEquals("2 adults", text(form, R.id.guestsText));
        assertEquals("Find hotels", text(form, R.id.searchButton));
        // Only non-emptiness is required of the check-in text; its exact value is not pinned here.
        assertEquals(false, text(form, R.id.checkInText).isEmpty());
    }

    /** Launches the app, taps the hotels tab and returns the search form's view. */
    public static View openForm() throws InterruptedException {
        FragmentActivity activity = AssistedFlow.launch();
        // The tab's view is found by the id HotelsTab exposes. Idling the main looper afterwards
        // runs the navigation the click posted, so the root form screen can be created.
        activity.findViewById(HotelsTab.INSTANCE.getId()).performClick();
        ShadowLooper.idleMainLooper();
        // The nested form fragment is attached and gets its view later than the root screen, so
        // this polls until both exist. After that, requireView, which throws when a fragment has
        // no view, can succeed.
        await(() -> form() != null && form().getView() != null);
        return form().requireView();
    }

    static Fragment form() {
        Fragment root = currentScreen();
        // Yields null both when the current screen is not the root form and when its container
        // holds no fragment yet. Callers that await treat null as "not ready".
        return root instanceof RootSearchFormFragment
                ? root.getChildFragmentManager().findFragmentById(R.id.searchFormContainer) : null;
    }

    static String text(View form, int id) {
        // The id must name a TextView (a Button is one). An id absent from the form gives a null
        // view and a NullPointerException on getText.
        return ((TextView) form.findViewById(id)).getText().toString();
    }
}
