/*
 * Three tests each start from a fresh Paris search through searchParis. They then drive the
 * filters screen or the results list's own distance card. The helpers follow one pattern: find
 * views through requireView, force a fixed 1000 by 600 layout so the RecyclerView binds its
 * holders, and read the adapter's items rather than views to check names, order and counts. The
 * sort choice is read from the app router as a modal bottom sheet, while the other screens come
 * from currentScreen.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.calbelor.core.R;
import com.calbelor.ui.screen.filters.FiltersFragment;
import com.calbelor.ui.screen.filters.sort.SortChoiceFragment;
import com.calbelor.ui.screen.search.list.ResultsAdapter;
import com.calbelor.ui.screen.search.list.ResultsItemModel;
import com.calbelor.ui.view.hotel.HotelListItemViewModel;
import cyvatix.library.view.FilterTag;
import cyvatix.library.view.Slider;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * The hotel filters from the app's start, over a Paris search (5 hotels, 10–13 March 2027): the
 * filters action opens the filters screen; its sort row orders the results by price; a star count
 * cuts the hotels and "show N hotels" says how many; the results' distance card keeps the hotels
 * within its distance and brings the list back to its top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsFiltersTest {

    @Test
    public void sortByPriceFromTheFiltersScreenOrdersTheResults() throws InterruptedException {
        Fragment search = searchParis();
        Fragment filters = openFilters(search);
        RecyclerView rows = rows(filters);
        // Position 0 of the laid-out filter rows is the sort row. Clicking it opens the sort
        // choice sheet.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> modal() instanceof SortChoiceFragment && modal().getView() != null);
        RadioGroup types = modal().requireView().findViewById(R.id.sortTypes);
        // The radio buttons are matched by their text, not an id, and the one reading "By price"
        // is clicked. If none matches, nothing is clicked and the order check below fails.
        for (int i = 0; i < types.getChildCount(); i++) {
            if ("By price".equals(((RadioButton) types.getChildAt(i)).getText().toString())) types.getChildAt(i).performClick();
        }
        // Lets the choice take effect for half a second before the filters screen's button is
        // used.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        filters.requireView().findViewById(R.id.showHotelsButton).performClick();
        await(() -> currentScreen() == search && search.getView() != null);
        RecyclerView list = results(search);
        // Sorted by price, the Montmartre hotel comes first and the La Defense hotel third. The
        // first is awaited because the list refreshes after the screen returns.
        await(() -> "Montmartre Studio Hotel".equals(name(list, 0)));
        assertEquals("La Defense Business Hotel", name(list, 2));
        // After the new sort the list sits at its top, so it cannot scroll up.
        assertFalse(layout(list).canScrollVertically(-1));
    }

    @Test
    public void starsCutTheHotelsAndTheButtonCountsThem() throws InterruptedException {
        Fragment search = searchParis();
        Fragment filters = openFilters(search);
        // Called only to wait until the filter list is filled and laid out. The returned list is
        // not used.
        rows(filters);
        Button showHotels = filters.requireView().findViewById(R.id.showHotelsButton);
        await(() -> "Show 5 hotels".contentEquals(showHotels.getText()));
        View stars = filters.requireView().findViewById(R.id.togglesGroup);
        // The star toggles are found by the tag "4", and the wait covers the time before they are
        // added.
        await(() -> stars.findViewWithTag("4") != null);
        stars.findViewWithTag("4").performClick();
        // Of the 5 hotels, 2 have four stars.
        await(() -> "Show 2 hotels".contentEquals(showHotels.getText()));
        showHotels.performClick();
        await(() -> currentScreen() == search && search.getView() != null);
        await(() -> items(results(search)).size() == 2);
        for (int i = 0; i < 2; i++) {
            // Every hotel kept by the filter has exactly 4 stars. Items are read again from the
            // adapter on each pass.
            assertEquals(4, ((HotelListItemViewModel) items(results(search)).get(i)).getHotel().getHotel().getStars());
        }
    }

    @Test
    public void distanceCardKeepsTheHotelsWithinItsDistanceAndScrollsToTop() throws InterruptedException {
        Fragment search = searchParis();
        RecyclerView list = results(search);
        // The list holds six items: five hotels and the closable distance card at position 3. Both
        // are checked before scrolling to the card.
        await(() -> items(list).size() == 6 && items(list).get(3) == ResultsItemModel.ClosableDistanceFilter.INSTANCE);
        list.scrollToPosition(3);
        // Scrolling moves the list off its top, so the final check that it returned to the top
        // means something.
        assertTrue(layout(list).canScrollVertically(-1));
        // the card binds its model once attached; the list may have made its view holder again
        await(() -> ((FilterTag) layout(list).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.filterTag)).getText().length() > 0);
        // The holder's view is taken again after the wait, because the list may have made a new
        // holder.
        View card = list.findViewHolderForAdapterPosition(3).itemView;
        Slider slider = card.findViewById(R.id.slider);
        // Setting the slider to 2000 and applying leaves three hotels. They are checked by
        // membership, not order.
        slider.setValue(2000f);
        card.findViewById(R.id.applyButton).performClick();
        await(() -> items(list).size() == 3);
        for (int i = 0; i < 3; i++) {
            // The hotel's own name is the failure message, so a wrong hotel shows up in the
            // report.
            assertTrue(name(list, i), java.util.Arrays.asList("Louvre Petit Hotel", "Marais Grand Hotel", "Bastille Riverside Hotel").contains(name(list, i)));
        }
        assertFalse(layout(list).canScrollVertically(-1));
    }

    private static Fragment searchParis() throws InterruptedException {
        Fragment search = HotelsResultsListTest.searchCity("paris", "Paris");
        await(() -> search.requireView().findViewById(R.id.listContainer).getVisibility() == View.VISIBLE);
        return search;
    }

    private static Fragment openFilters(Fragment search) throws InterruptedException {
        search.requireView().findViewById(R.id.action_filters).performClick();
        await(() -> currentScreen() instanceof FiltersFragment && currentScreen().getView() != null);
        return currentScreen();
    }

    /**
     * Waits for at least one row, idles the main looper for 300 ms so pending UI work runs, then
     * lays out the list.
     */
    private static RecyclerView rows(Fragment filters) throws InterruptedException {
        RecyclerView rows = filters.requireView().findViewById(R.id.filterList);
        await(() -> rows.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return layout(rows);
    }

    private static Fragment modal() {
        return AppComponent.Companion.get().appRouter().currentModalBottomSheet();
    }

    private static RecyclerView results(Fragment search) {
        return search.requireView().findViewById(R.id.listContainer).findViewById(R.id.resultsList);
    }

    /**
     * The 600 pixel height is shorter than the full list, so scrolling can be tested.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 600);
        return list;
    }

    private static List<?> items(RecyclerView list) {
        return ((ResultsAdapter) list.getAdapter()).getItems();
    }

    /**
     * Returns null for items that are not hotels, such as the distance card, so a name comparison
     * at that position simply fails.
     */
    private static String name(RecyclerView list, int position) {
        Object item = items(list).get(position);
        return item instanceof HotelListItemViewModel ? ((HotelListItemViewModel) item).getHotel().getHotel().getName() : null;
    }
}
