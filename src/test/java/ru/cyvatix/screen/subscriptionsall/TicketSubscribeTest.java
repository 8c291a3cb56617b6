package ru.cyvatix.screen.subscriptionsall;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;

/**
 * Job 1 from the app's start: the ticket screen's subscribe button subscribes to the ticket's
 * price on the stand-in server (the ticket is kept for the subscriptions tab) and shows it
 * selected; a second tap unsubscribes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class TicketSubscribeTest {

    @Test
    public void subscribeButtonSubscribesAndUnsubscribes() throws InterruptedException {
        SubscriptionsFlow.subscribeToTicket();
        AppComponent app = AppComponent.Companion.get();
        assertEquals(1, app.subscriptionsDBHandler().getTickets().size());
        assertEquals(1, app.commonSubscriptionsRepository().loadAll().blockingGet().getTickets().size());

        // A second tap within half a second is taken for a double tap and dropped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SubscriptionsFlow.subscribeButton().performClick();
        await(() -> !SubscriptionsFlow.subscribeButton().isSelected() && SubscriptionsFlow.subscribeButton().isEnabled());
        assertEquals(0, app.subscriptionsDBHandler().getTickets().size());
        assertEquals(0, app.commonSubscriptionsRepository().loadAll().blockingGet().getTickets().size());
    }
}
