package cyvatix.flights.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import cyvatix.flights.ads.core.FlightsAdvertisementPlacement;
import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.flights.search.ticket.presentation.adapter.TicketAdapter;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketMediaBannerItem;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;

/**
 * Job 4 from the app's start: the ticket details ask the ad server (the stand-in answers no ad) for
 * their media banner, and the slot stays out of the ticket's rows while the ticket shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class MediaBannerSlotTest {

    @Test
    public void ticketDetailsKeepTheBannerSlotHiddenOnTheEmptyAdAnswer() throws InterruptedException {
        AssistedFlow.openAssistedTicket();
        SearchParams search = AppComponent.Companion.get().searchDashboard().getCurrentSearchParams();
        // A null from blockingGet is the empty ad answer, the case in which the slot must stay out
        // of the list.
        assertNull(AppComponent.Companion.get().mediaBannerRepository()
                .getBanner(FlightsAdvertisementPlacement.TicketDetailsPlacement.INSTANCE, search).blockingGet());
        // Idles a second so banner work the screen started can finish before the rows are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        RecyclerView list = AssistedFlow.currentScreen().requireView().findViewById(R.id.rvTicketDetails);
        List<? extends TicketItem> items = ((TicketAdapter) list.getAdapter()).getItems();
        // The segment row shows the list is filled, so the missing banner row is not just an empty
        // list.
        assertTrue(items.stream().anyMatch(item -> item instanceof TicketSegmentFlightItem));
        assertFalse(items.stream().anyMatch(item -> item instanceof TicketMediaBannerItem));
    }
}
