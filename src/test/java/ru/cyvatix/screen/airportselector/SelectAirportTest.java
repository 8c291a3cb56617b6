/*
 * Exercises the origin place picker on MainActivity. startLauncher marks the device online and
 * builds the activity. typeInOriginPicker taps the origin field, checks that SelectAirportFragment
 * is the router's overlay, types a text and waits for rows. One test checks the highlighted name
 * and the code of a match, and that picking it fills the form's origin. The other checks the error
 * row for a text that matches nothing, and that clearing the field empties the adapter.
 */
package ru.cyvatix.screen.airportselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.airportselector.autocompleteairport.SelectAirportFragment;
import ru.cyvatix.ui.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class SelectAirportTest {

    @Test
    public void typingPartOfACityListsItAndPickingItFillsTheOrigin() throws Exception {
        MainActivity activity = startLauncher();
        RecyclerView list = typeInOriginPicker(activity, "kaz");

        View row = list.getChildAt(0);
        CharSequence name = ((TextView) row.findViewById(R.id.tvAirportName)).getText();
        assertEquals("Kazan", name.toString());
        // The span lookup covers the first three characters, where the typed "kaz" matches, and
        // exactly one color span is expected there.
        ForegroundColorSpan[] highlight = ((Spanned) name).getSpans(0, 3, ForegroundColorSpan.class);
        assertEquals(1, highlight.length);
        assertEquals("KZN", ((TextView) row.findViewById(R.id.tvIata)).getText().toString());

        row.performClick();
        ShadowLooper.idleMainLooper();
        // Picking a row closes the picker, so no overlay remains.
        assertNull(AppComponent.Companion.get().appRouter().currentOverlay());
        View origin = activity.findViewById(R.id.flDeparture);
        // Both the city name and its code land in the departure field.
        assertEquals("Kazan", ((TextView) origin.findViewById(R.id.tvDirectionName)).getText().toString());
        assertEquals("KZN", ((TextView) origin.findViewById(R.id.tvDirectionIata)).getText().toString());
    }

    @Test
    public void aTextThatMatchesNothingShowsTheErrorRow() throws Exception {
        RecyclerView list = typeInOriginPicker(startLauncher(), "qqqz");
        // A single child holds the error row, with no result rows beside it.
        assertEquals(1, list.getChildCount());
        assertEquals("Nothing found",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvError)).getText().toString());

        // Clearing the field clears the list.
        ((EditText) ((View) list.getParent()).findViewById(R.id.editTextMessage)).setText("");
        // The looper runs so the cleared text is handled before the count is read.
        ShadowLooper.idleMainLooper();
        // Reading the adapter's item count checks the data itself, not the last laid-out children.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private MainActivity startLauncher() {
        // The device is online.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // setup() takes the activity through create, start and resume. The looper run that follows
        // handles work posted during those steps.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the form's origin, types [text] in the picker and waits for its list. */
    private RecyclerView typeInOriginPicker(MainActivity activity, String text) throws InterruptedException {
        // The tap is handled on the main looper, after which the picker is expected as the
        // router's overlay.
        activity.findViewById(R.id.flDeparture).performClick();
        ShadowLooper.idleMainLooper();
        Fragment picker = AppComponent.Companion.get().appRouter().currentOverlay();
        assertTrue(picker instanceof SelectAirportFragment);
        ((EditText) picker.requireView().findViewById(R.id.editTextMessage)).setText(text);
        RecyclerView list = picker.requireView().findViewById(R.id.rvSelectedAirport);
        // Polls up to 100 rounds of 50 ms plus a looper run, about 5 seconds in all. The list is
        // returned even if still empty, so the caller's assertions then fail.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return list;
    }
}
