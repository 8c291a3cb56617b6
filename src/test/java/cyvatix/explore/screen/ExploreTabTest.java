package cyvatix.explore.screen;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cyvatix.explore.direction.offers.view.DirectionOffersFragment;
import cyvatix.flights.booking.assisted.AssistedFlow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.searching.SearchingFragment;
import ru.cyvatix.screen.searching.SimpleSearchingFragment;

/**
 * Job 3 from the app's start: the explore tab shows the stand-in server's offers from the user's
 * city (Moscow), a filter changes the request and so the directions, a direction opens its offers
 * and an offer starts its search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class ExploreTabTest {

    /**
     * Returns an empty list while the container is not yet in the activity, so await conditions
     * can call it before the tab shows. Each child is cast to TextView.
     */
    private static List<String> rows(FragmentActivity activity) {
        List<String> rows = new ArrayList<>();
        ViewGroup container = activity.findViewById(R.id.exploreDirectionsContainer);
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            rows.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * Matches by prefix because the checks name only the start of a row, as in "PAR, France".
     */
    private static boolean hasRow(FragmentActivity activity, String start) {
        return rows(activity).stream().anyMatch(row -> row.startsWith(start));
    }

    @Test
    public void exploreTabShowsOffersFromTheOriginFiltersThemAndOpensADirection() throws InterruptedException {
        FragmentActivity activity = AssistedFlow.launch();
        activity.findViewById(R.id.bb_explore_tab).performClick();
        // Waits for both the explore screen and the PAR row, so the rows counted next are the
        // loaded ones: seven, with LED first.
        await(() -> currentScreen() instanceof ExploreFragment && hasRow(activity, "PAR, France"));
        assertEquals(7, rows(activity).size());
        assertTrue(rows(activity).get(0).startsWith("LED, Russia"));

        // The direct switch changes the request; the wait ends once no row starts with PAR, after
        // which five rows remain.
        activity.findViewById(R.id.directSwitch).performClick();
        await(() -> !hasRow(activity, "PAR"));
        assertEquals(5, rows(activity).size());

        ViewGroup container = activity.findViewById(R.id.exploreDirectionsContainer);
        // Clicks every row that starts with IST; the loop does not stop at the first one.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (((TextView) container.getChildAt(i)).getText().toString().startsWith("IST")) container.getChildAt(i).performClick();
        }
        await(() -> currentScreen() instanceof DirectionOffersFragment);
        RecyclerView offers = currentScreen().requireView().findViewById(R.id.directionOffersRecyclerView);
        assertEquals(5, offers.getAdapter().getItemCount());

        // the cheapest direct offer (14 500, one way on 5 March 2027) starts its search
        ShadowLooper.idleMainLooper();
        // Position 0's holder exists only once the idle above has laid out the list.
        offers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Either searching fragment ends the wait.
        await(() -> currentScreen() instanceof SimpleSearchingFragment || currentScreen() instanceof SearchingFragment);
        SearchParams search = AppComponent.Companion.get().searchDashboard().getCurrentSearchParams();
        assertEquals(1, search.getSegments().size());
        // Origin, destination and date are joined so one assertion checks all three; the date is
        // the offer's 5 March 2027 in ISO form.
        assertEquals("MOW IST 2027-03-05", search.getSegments().get(0).getOrigin() + " "
                + search.getSegments().get(0).getDestination() + " " + search.getSegments().get(0).getDate());
    }
}
