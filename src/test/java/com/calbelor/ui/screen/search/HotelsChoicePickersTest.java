/*
 * Runs a Paris search from the launcher, opens the filters screen, and from its districts row
 * opens the districts picker. A district chosen there narrows the hotel count on the picker's
 * button, then on the filters screen's button, and finally in the results list. The filters screen
 * and the search fragment are kept as objects so that the test can wait for them, the same
 * instances, to come back in front with a view. layout gives a list a fixed 1000 by 600 px so that
 * its holders exist, which is why rows are scrolled to before they are looked up.
 */
package com.calbelor.ui.screen.search;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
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
import com.calbelor.ui.screen.filters.FiltersAdapter;
import com.calbelor.ui.screen.filters.FiltersFragment;
import com.calbelor.ui.screen.filters.FiltersItemModel;
import com.calbelor.ui.screen.filters.districts.choice.DistrictsPickerFragment;
import com.calbelor.ui.screen.search.list.ResultsAdapter;
import com.calbelor.ui.view.hotel.HotelListItemViewModel;

import ru.cyvatix.StandInServerApplication;

/**
 * The filters' pickers from the app's start, over a Paris search (5 hotels, each in a district of
 * its own): the districts row opens its picker; a district chosen there cuts the count of its
 * "show N hotels" and the filters screen's, and the results keep its hotel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelsChoicePickersTest {

    @Test
    public void aDistrictChosenInItsPickerCutsTheHotels() throws InterruptedException {
        Fragment search = HotelsResultsListTest.searchCity("paris", "Paris");
        // The results container turns visible once the search has results, which the filters
        // button needs.
        await(() -> search.requireView().findViewById(R.id.listContainer).getVisibility() == View.VISIBLE);
        search.requireView().findViewById(R.id.action_filters).performClick();
        await(() -> currentScreen() instanceof FiltersFragment && currentScreen().getView() != null);
        Fragment filters = currentScreen();
        Button showHotels = filters.requireView().findViewById(R.id.showHotelsButton);
        // With no filter, the button counts all 5 Paris hotels.
        await(() -> "Show 5 hotels".contentEquals(showHotels.getText()));

        RecyclerView rows = filters.requireView().findViewById(R.id.filterList);
        // The districts row's place depends on the filter items, so it is looked up by its model
        // in the adapter.
        int districts = ((FiltersAdapter) rows.getAdapter()).getItems().indexOf(FiltersItemModel.Districts.INSTANCE);
        rows.scrollToPosition(districts);
        // The list is only 600 px tall, so it is scrolled to the row before the layout binds it.
        layout(rows).findViewHolderForAdapterPosition(districts).itemView.performClick();
        // Advances the main looper by one second, so that main-thread work due in that time runs
        // before the picker is waited for.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> currentScreen() instanceof DistrictsPickerFragment && currentScreen().getView() != null);
        Fragment picker = currentScreen();
        RecyclerView choices = picker.requireView().findViewById(R.id.choicesList);
        // Five districts, one per hotel.
        await(() -> choices.getAdapter().getItemCount() == 5);
        View montmartre = null;
        // If no item reads Montmartre, montmartre stays null and the click below throws.
        for (int i = 0; i < 5; i++) {
            View item = layout(choices).findViewHolderForAdapterPosition(i).itemView;
            if ("Montmartre".contentEquals(((TextView) item).getText())) montmartre = item;
        }
        montmartre.performClick();
        Button pickerShowHotels = picker.requireView().findViewById(R.id.showHotelsButton);
        // One district leaves one hotel, and the label turns singular.
        await(() -> "Show 1 hotel".contentEquals(pickerShowHotels.getText()));
        pickerShowHotels.performClick();

        // the filters screen comes back with a view of its own
        await(() -> currentScreen() == filters && filters.getView() != null);
        Button showFiltered = filters.requireView().findViewById(R.id.showHotelsButton);
        await(() -> "Show 1 hotel".contentEquals(showFiltered.getText()));
        showFiltered.performClick();
        await(() -> currentScreen() == search && search.getView() != null);
        RecyclerView list = search.requireView().findViewById(R.id.listContainer).findViewById(R.id.resultsList);
        // The results keep only the chosen district's hotel.
        await(() -> items(list).size() == 1);
        // The list item wraps a hotel object that wraps the hotel itself, hence the two getHotel
        // calls.
        assertEquals("Montmartre Studio Hotel", ((HotelListItemViewModel) items(list).get(0)).getHotel().getHotel().getName());
    }

    /**
     * 600 px high, so only rows near the current scroll position get holders.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 600);
        return list;
    }

    /**
     * Reads the adapter's model items rather than views, so rows need no layout.
     */
    private static List<?> items(RecyclerView list) {
        return ((ResultsAdapter) list.getAdapter()).getItems();
    }
}
