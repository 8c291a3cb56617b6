/*
 * Drives the app from its launcher through a hotels search for Antalya and checks that the
 * results-mode action swaps the list container and the map container both ways. searchAntalya
 * fills the form through the destination and dates overlays, which awaitOverlay and overlay read
 * from the app router, and returns the search screen's view. The test then waits for a ready,
 * zoomed map, turns one coordinate into screen pixels and taps it with tap. It expects groupSheet
 * to find a bottom sheet titled "2 hotels" with two rows, then switches back to the list.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import com.calbelor.core.R;
import com.calbelor.ui.screen.search.map.hotelgroup.fragment.HotelGroupFragment;
import com.calbelor.ui.screen.searchform.HotelsSearchFormTest;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerFragment;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerFragment;
import com.ixdelia.maps.JetMap;
import com.ixdelia.maps.JetMapView;
import com.ixdelia.maps.model.LatLng;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Job 6 from the app's start: an Antalya search for 10–13 March 2027, the results switch to the
 * map and back; on the (blank) map a tap on the two hotels at one point (Lagoon Beach Resort and
 * Villas) opens their list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsResultsMapTest {

    @Test
    public void theMapShowsAndAGroupAtOnePointOpensItsList() throws InterruptedException {
        // The list container must be visible before the mode action is tapped, because the first
        // tap is expected to swap it for the map.
        View screen = searchAntalya();
        await(() -> screen.findViewById(R.id.listContainer).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.action_results_mode).performClick();
        await(() -> screen.findViewById(R.id.mapContainer).getVisibility() == View.VISIBLE);
        // The list is expected to be hidden, not only covered by the map.
        assertEquals(View.GONE, screen.findViewById(R.id.listContainer).getVisibility());

        JetMapView mapView = screen.findViewById(R.id.jetMapView);
        // A lambda can only capture effectively final locals, so the map callback stores its
        // result in this one-slot array.
        JetMap[] map = new JetMap[1];
        mapView.getMapAsync(ready -> map[0] = ready);
        // The zoom check makes sure the camera has moved beyond zoom 10 before anything is
        // projected, since the pixel position of a coordinate depends on the camera.
        await(() -> map[0] != null && map[0].getCameraPosition().getZoom() > 10);
        // Advancing the main looper by 500 ms lets posted camera and marker work run before the
        // projection is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Converts the group's coordinate to pixels inside the map view, so the synthetic tap
        // lands on the marker drawn there.
        Point group = map[0].getProjection().toScreenLocation(new LatLng(36.855, 30.768));
        tap(mapView, group);

        // groupSheet is asked twice because each call reads the router afresh; the sheet can exist
        // before its view is created.
        await(() -> groupSheet() != null && groupSheet().getView() != null);
        View groupView = groupSheet().requireView();
        assertEquals("2 hotels", ((TextView) groupView.findViewById(R.id.titleView)).getText().toString());
        assertEquals(2, ((RecyclerView) groupView.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // A second tap on the same action is expected to return to the list.
        screen.findViewById(R.id.action_results_mode).performClick();
        await(() -> screen.findViewById(R.id.listContainer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.mapContainer).getVisibility());
    }

    /**
     * Sends a down and an up event at one point to the given view, then idles the main looper so
     * click handlers posted by the view can run.
     */
    private static void tap(View view, Point point) {
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time; the up event is 50 ms later, a short press at a
        // single point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the router's current modal bottom sheet only when it is a HotelGroupFragment, and
     * null otherwise, so await conditions can test for null first.
     */
    private static Fragment groupSheet() {
        Fragment sheet = AppComponent.Companion.get().appRouter().currentModalBottomSheet();
        return sheet instanceof HotelGroupFragment ? sheet : null;
    }

    /** From the launcher: the hotels tab, Antalya, 10 to 13 March 2027, search; the search screen's view. */
    private static View searchAntalya() throws InterruptedException {
        // Starts from the hotels form view that HotelsSearchFormTest.openForm returns.
        View form = HotelsSearchFormTest.openForm();
        form.findViewById(R.id.searchFormDestination).performClick();
        Fragment picker = awaitOverlay(DestinationPickerFragment.class);
        ((EditText) picker.requireView().findViewById(R.id.searchView)).setText("antalya");
        RecyclerView places = picker.requireView().findViewById(R.id.resultsList);
        await(() -> places.getAdapter().getItemCount() > 0);
        // Measuring and laying the list out at 1000 by 2000 pixels makes it bind view holders;
        // without a layout, findViewHolderForAdapterPosition(0) would find none.
        places.measure(0, 0);
        places.layout(0, 0, 1000, 2000);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> "Antalya".equals(((TextView) form.findViewById(R.id.destinationText)).getText().toString()));

        // Lets the picker's closing transition finish before the next overlay is opened.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        form.findViewById(R.id.checkInContainer).performClick();
        View dates = awaitOverlay(DatesPickerFragment.class).requireView();
        // The calendar is scrolled to the count of whole months from the current month's first day
        // to the check-in month's first day, so the day cells of that month get laid out.
        LocalDate checkIn = LocalDate.of(2027, 3, 10);
        ((RecyclerView) dates.findViewById(R.id.calendarRecyclerView)).scrollToPosition(
                (int) ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), checkIn.withDayOfMonth(1)));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Day cells are found by their LocalDate tag; the first tap sets check-in and the second,
        // three days later, sets check-out.
        dates.findViewWithTag(checkIn).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        dates.findViewWithTag(checkIn.plusDays(3)).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        // The search screen is read through currentScreen once it is a SearchFragment with a
        // created view.
        form.findViewById(R.id.searchButton).performClick();
        await(() -> currentScreen() instanceof SearchFragment && currentScreen().getView() != null);
        return currentScreen().requireView();
    }

    /**
     * Idles 400 ms so the overlay's opening transition runs, then waits until the router's overlay
     * is of the requested type and has a view.
     */
    private static Fragment awaitOverlay(Class<? extends Fragment> type) throws InterruptedException {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        await(() -> type.isInstance(overlay()) && overlay().getView() != null);
        return overlay();
    }

    /**
     * Reads the router on each call, so callers always see the overlay showing at that moment.
     */
    private static Fragment overlay() {
        return AppComponent.Companion.get().appRouter().currentOverlay();
    }
}
