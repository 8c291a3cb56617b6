/*
 * Drives the app from its results screen through a notice bottom sheet and the ticket screen to a
 * destination's restriction details, checking texts and expand and collapse states along the way.
 * Each step clicks real views, then uses await until the router's current screen or modal sheet,
 * or an adapter's items, reach the expected state. The test waits for the notice sheet to close
 * before it taps a ticket card. The private helpers read router state (sheet, details), find
 * adapter positions (restrictionsPosition) and bind rows by scrolling and idling the main looper
 * (row) before their texts are read.
 */
package cyvatix.flights.search.informer;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.flights.search.informer.presentation.EmergencyInformerDelegate;
import cyvatix.flights.search.informer.presentation.details.EmergencyInformerDetailsFragment;
import cyvatix.flights.search.ticket.presentation.TicketFragment;
import cyvatix.flights.search.ticket.presentation.adapter.TicketAdapter;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketRestrictionsItem;
import cyvatix.shared.travelrestrictions.restrictiondetails.RestrictionDetailsFragment;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.results.adapters.ResultsAdapter;

/**
 * Job 9 from the app's start (search form → results of MOW→IST): the stand-in's notice for Turkey
 * heads the results and opens its details; the ticket's restrictions informer says Turkey is open
 * for tourists (from Russia) and opens the destination's restriction details, whose row expands to
 * its description with its link and address, and a tap on another row expands that row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class TravelRestrictionsTest {

    @Test
    public void theResultsNoticeAndTheDestinationsRestrictionDetails() throws InterruptedException {
        FragmentActivity activity = AssistedFlow.openResults();
        RecyclerView results = activity.findViewById(ru.cyvatix.base.R.id.resultsRecyclerView);
        // Waits until the results adapter's first item is the notice model, so the row read at
        // position 0 below is the notice.
        await(() -> ((ResultsAdapter) results.getAdapter()).getItems().get(0) instanceof EmergencyInformerDelegate.EmergencyInformerViewModel);
        View informer = row(results, 0);
        assertEquals("Istanbul check-in times", text(informer, R.id.emergencyTitleView));
        informer.performClick();
        // Waits for both the sheet fragment and its view, because requireView on the next lines
        // throws while the view does not exist yet.
        await(() -> sheet() instanceof EmergencyInformerDetailsFragment && sheet().getView() != null);
        assertEquals("Check-in at Istanbul airport closes 90 minutes before departure until 30 April 2027.",
                text(sheet().requireView(), R.id.emergencyMessageView));
        sheet().requireView().findViewById(R.id.emergencyGotItButton).performClick();
        // Waiting until the router reports no modal sheet confirms that the got-it button
        // dismissed it before the test moves on to the ticket cards.
        await(() -> sheet() == null);

        // Clicks the first laid-out child that holds a ticket card; children without a ticketView,
        // such as the notice row, are skipped, and the break stops after one tap.
        for (int i = 0; i < results.getChildCount(); i++) {
            View card = results.getChildAt(i).findViewById(ru.cyvatix.base.R.id.ticketView);
            if (card != null) {
                card.performClick();
                break;
            }
        }
        await(() -> currentScreen() instanceof TicketFragment && currentScreen().getView() != null);
        RecyclerView ticket = currentScreen().requireView().findViewById(cyvatix.flights.search.ticket.impl.R.id.rvTicketDetails);
        // The restrictions item can be added after the ticket screen appears, so the test polls
        // until restrictionsPosition stops returning -1.
        await(() -> restrictionsPosition(ticket) >= 0);
        ViewGroup lines = row(ticket, restrictionsPosition(ticket))
                .findViewById(cyvatix.flights.search.travelrestrictions.informer.R.id.restrictionsContainer);
        // The destination's informer is expected to hold exactly one line, the one tapped below.
        assertEquals(1, lines.getChildCount());
        assertEquals("Open for tourists", text(lines.getChildAt(0), cyvatix.flights.search.travelrestrictions.informer.R.id.titleText));
        lines.getChildAt(0).performClick();

        // Waits for the details screen and for its three bound rows, since rows 0 and 2 are read
        // next.
        await(() -> currentScreen() instanceof RestrictionDetailsFragment && details().getChildCount() == 3);
        View entry = details().getChildAt(0);
        assertEquals("Entry for tourists", text(entry, cyvatix.shared.travelrestrictions.restrictiondetails.R.id.titleTextView));
        assertEquals("Open", text(entry, cyvatix.shared.travelrestrictions.restrictiondetails.R.id.subtitleTextView));
        TextView description = entry.findViewById(cyvatix.shared.travelrestrictions.restrictiondetails.R.id.detailsTextView);
        // The entry row starts collapsed, and it must stay collapsed while a different row
        // expands.
        assertEquals(View.GONE, description.getVisibility());
        View food = details().getChildAt(2);
        assertEquals("Food on board", text(food, cyvatix.shared.travelrestrictions.restrictiondetails.R.id.titleTextView));
        food.performClick();
        // Idling the main looper for a second lets the work posted by the click run before
        // visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, food.findViewById(cyvatix.shared.travelrestrictions.restrictiondetails.R.id.detailsTextView).getVisibility());
        // its text, hidden (never laid out) until now, opens to the text's height
        assertTrue(food.findViewById(cyvatix.shared.travelrestrictions.restrictiondetails.R.id.detailsTextView).getLayoutParams().height > 0);
        // Expanding the food row leaves the entry row's description hidden.
        assertEquals(View.GONE, description.getVisibility());
        entry.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, description.getVisibility());
        // Collects the URL spans over the whole description; the first is expected to be the web
        // link and the second the mail link.
        URLSpan[] links = ((Spanned) description.getText()).getSpans(0, description.length(), URLSpan.class);
        assertEquals("https://www.example.org/turkey/entry", links[0].getURL());
        assertEquals("mailto:consulate@example.org", links[1].getURL());
    }

    /**
     * Returns the router's current modal bottom sheet, which is null once no sheet is shown, as
     * the wait after the got-it tap relies on.
     */
    private static Fragment sheet() {
        return AppComponent.Companion.get().appRouter().currentModalBottomSheet();
    }

    /**
     * Looks up the details list in the current screen's view; requireView throws if that screen
     * has no view yet, so the wait checks the screen type first and && stops before this call.
     */
    private static RecyclerView details() {
        return currentScreen().requireView().findViewById(cyvatix.shared.travelrestrictions.restrictiondetails.R.id.restrictionDetailsList);
    }

    /**
     * Returns the index of the first TicketRestrictionsItem in the ticket adapter, or -1 when the
     * items are still null or none matches.
     */
    private static int restrictionsPosition(RecyclerView ticket) {
        List<?> items = ((TicketAdapter) ticket.getAdapter()).getItems();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof TicketRestrictionsItem) return i;
        }
        return -1;
    }

    /**
     * Scrolls so the row at position gets bound and idles the main looper so layout runs; without
     * that, the view holder lookup can return null and this line throws.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of the TextView with the given id under root; it throws if that view is
     * missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
