package ru.cyvatix.screen.airportselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.airportselector.autocompleteairport.SelectAirportFragment;
import ru.cyvatix.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectAirportTest {

    @Test
    public void typingPartOfACityListsItAndPickingItFillsTheOrigin() throws Exception {
        MainActivity activity = startServerAndLauncher();
        RecyclerView list = typeInOriginPicker(activity, "bar");

        View row = list.getChildAt(0);
        CharSequence name = ((TextView) row.findViewById(R.id.tvAirportName)).getText();
        assertEquals("Barcelona", name.toString());
        ForegroundColorSpan[] highlight = ((Spanned) name).getSpans(0, 3, ForegroundColorSpan.class);
        assertEquals(1, highlight.length);
        assertEquals("BCN", ((TextView) row.findViewById(R.id.tvIata)).getText().toString());

        row.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(AppComponent.Companion.get().appRouter().currentOverlay());
        View origin = activity.findViewById(R.id.flDeparture);
        assertEquals("Barcelona", ((TextView) origin.findViewById(R.id.tvDirectionName)).getText().toString());
        assertEquals("BCN", ((TextView) origin.findViewById(R.id.tvDirectionIata)).getText().toString());
    }

    @Test
    public void aTextThatMatchesNothingShowsTheErrorRow() throws Exception {
        RecyclerView list = typeInOriginPicker(startServerAndLauncher(), "qqqz");
        assertEquals(1, list.getChildCount());
        assertEquals("Nothing found",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvError)).getText().toString());
    }

    private MainActivity startServerAndLauncher() {
        // TODO: start the stand-in server the places branch brings
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the form's origin, types [text] in the picker and waits for its list. */
    private RecyclerView typeInOriginPicker(MainActivity activity, String text) throws InterruptedException {
        activity.findViewById(R.id.flDeparture).performClick();
        ShadowLooper.idleMainLooper();
        Fragment picker = AppComponent.Companion.get().appRouter().currentOverlay();
        assertTrue(picker instanceof SelectAirportFragment);
        ((EditText) picker.requireView().findViewById(R.id.editTextMessage)).setText(text);
        RecyclerView list = picker.requireView().findViewById(R.id.rvSelectedAirport);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return list;
    }
}
