/*
 * Runs one end-to-end test through the real UI. It starts from the shared city search, opens the
 * filters screen, and after each picker reads the "Show N hotels" button to see how the count
 * changed. Each step waits with await on a condition, not a fixed delay. The filters screen's view
 * is made again when a picker returns, so the helpers look views up through requireView on every
 * call instead of keeping them. The layout helper forces a measure and layout pass so RecyclerView
 * rows are bound as children before they are searched or clicked.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.calbelor.core.R;
import com.calbelor.ui.screen.filters.FiltersFragment;
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerFragment;
import com.calbelor.ui.screen.filters.name.picker.HotelNamePickerFragment;
import com.calbelor.ui.screen.search.list.ResultsAdapter;
import com.calbelor.ui.view.hotel.HotelListItemViewModel;
import com.ixdelia.maps.CameraUpdateFactory;
import com.ixdelia.maps.model.LatLng;

import ru.cyvatix.StandInServerApplication;

/**
 * The filters' pickers from the app's start, over the Paris search (5 hotels): the hotel name row
 * opens the name picker, whose suggestion keeps the one hotel of that name; "select on map" opens
 * the location picker, whose circle around a point keeps the hotels in it; the user language row
 * keeps those with more than half of their guests speaking English; the button and the results
 * follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsFilterPickersTest {

    @Test
    public void hotelNameAndMapCircleCutTheHotels() throws InterruptedException {
        // searchCity from HotelsResultsListTest returns the search screen. The wait on the list
        // container's visibility holds the test until results are up, so the filters action is not
        // clicked too early.
        Fragment search = HotelsResultsListTest.searchCity("paris", "Paris");
        await(() -> search.requireView().findViewById(R.id.listContainer).getVisibility() == View.VISIBLE);
        search.requireView().findViewById(R.id.action_filters).performClick();
        // The filters fragment is taken only once its view exists, because the rows and the button
        // are read from requireView.
        await(() -> currentScreen() instanceof FiltersFragment && currentScreen().getView() != null);
        Fragment filters = currentScreen();
        // The five Paris hotels with no filter set are the baseline that each later step counts
        // against.
        await(() -> "Show 5 hotels".contentEquals(showHotels(filters).getText()));

        ((View) row(filters, R.id.hotelNameView).getParent()).performClick();
        await(() -> currentScreen() instanceof HotelNamePickerFragment && currentScreen().getView() != null);
        View picker = currentScreen().requireView();
        ((EditText) picker.findViewById(R.id.searchView)).setText("louvre");
        RecyclerView names = layout(picker.findViewById(R.id.hotelList));
        // layout is applied on every poll, so the item count is checked after a fresh pass. Two
        // entries match the query.
        await(() -> layout(names).getAdapter().getItemCount() == 2);
        // The second of the two entries is picked. Choosing it keeps one hotel, which the button
        // then reports as "Show 1 hotel".
        names.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking returns to the same filters fragment, checked by identity. The test then waits
        // for its view to be made again.
        await(() -> currentScreen() == filters && filters.getView() != null);
        await(() -> "Show 1 hotel".contentEquals(showHotels(filters).getText()));
        // After a layout pass, the filter list's hotelNameView row shows the chosen hotel's name.
        await(() -> "Louvre Petit Hotel".equals(((TextView) layout(filters.requireView().findViewById(R.id.filterList))
                .findViewById(R.id.hotelNameView)).getText().toString()));
        // Clearing brings the count back to 5 before the map step, so the two pickers are tested
        // apart.
        row(filters, R.id.clearButton).performClick();
        await(() -> "Show 5 hotels".contentEquals(showHotels(filters).getText()));

        row(filters, R.id.selectOnMapButtonContainer).performClick();
        // The picker's map() is null until the map is ready, so the camera is not moved before
        // that.
        await(() -> currentScreen() instanceof LocationPickerFragment && ((LocationPickerFragment) currentScreen()).map() != null);
        LocationPickerFragment map = (LocationPickerFragment) currentScreen();
        // Lets pending main-looper work run for half a second before the camera move.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // about 1.5 km around the Marais: the Marais and Bastille hotels
        map.map().moveCamera(CameraUpdateFactory.INSTANCE.newLatLngZoom(new LatLng(48.8575, 2.359), 13f));
        // The apply button's label counts the hotels inside the circle. For this camera position
        // it reads 2.
        Button apply = map.requireView().findViewById(R.id.applyBtn);
        await(() -> "Select 2 hotels".contentEquals(apply.getText()));
        apply.performClick();
        // Applying returns to the same filters fragment, whose view is awaited again before its
        // button is read.
        await(() -> currentScreen() == filters && filters.getView() != null);
        await(() -> "Show 2 hotels".contentEquals(showHotels(filters).getText()));

        // "More" than 50% of guests speaking English: of the two, Bastille (55%), not the Marais (40%)
        row(filters, R.id.moreFilterTag).performClick();
        // The language tag narrows the two hotels kept by the map circle down to one.
        await(() -> "Show 1 hotel".contentEquals(showHotels(filters).getText()));
        // The button leads back to the search screen, checked by identity against the fragment
        // from the first step.
        showHotels(filters).performClick();
        await(() -> currentScreen() == search && search.getView() != null);
        RecyclerView list = search.requireView().findViewById(R.id.listContainer).findViewById(R.id.resultsList);
        // The adapter's items are polled, because the list is refreshed after the screen comes
        // back.
        await(() -> names(list).size() == 1);
        assertEquals(java.util.Collections.singletonList("Bastille Riverside Hotel"), names(list));
    }

    /** The filters screen's view is made again when a picker goes back to it. */
    private static Button showHotels(Fragment filters) {
        return filters.requireView().findViewById(R.id.showHotelsButton);
    }

    /**
     * Waits until a row with the given id is bound anywhere in the filter list, laying the list
     * out on each poll, then returns it. findViewById searches all bound children, so the row may
     * sit at any position.
     */
    private static View row(Fragment filters, int id) throws InterruptedException {
        RecyclerView rows = filters.requireView().findViewById(R.id.filterList);
        await(() -> layout(rows).findViewById(id) != null);
        return rows.findViewById(id);
    }

    /**
     * Measures the list at exactly 1000 by 4000 pixels and lays it out at that size. The tall
     * height binds many rows at once, so rows far down the list can be found. Returns the same
     * list so calls can be chained.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * Collects hotel names in adapter order and skips items of any other type. The result is empty
     * when the adapter holds no hotel items.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((ResultsAdapter) list.getAdapter()).getItems()) {
            if (item instanceof HotelListItemViewModel) names.add(((HotelListItemViewModel) item).getHotel().getHotel().getName());
        }
        return names;
    }
}
