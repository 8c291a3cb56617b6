/*
 * Builds a TicketPriceIncreasedViewModel with a real AppRouter attached to a Robolectric activity
 * and statistics that discard every event, then presses each of the two buttons. Continue must
 * publish the same TicketPriceChangeModel once on the shared confirmation stream and leave the
 * activity running. Decline must publish nothing and finish the activity.
 */
package cyvatix.flights.booking.assisted.pricechange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData;
import cyvatix.flights.booking.assisted.domain.model.BookingStep;
import cyvatix.flights.booking.assisted.domain.model.Price;
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import io.reactivex.observers.TestObserver;
import ru.cyvatix.StandInServerApplication;

/** Accepting a higher price lets the booking go on at it; declining it leaves the flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class TicketPriceIncreasedTest {

    /**
     * The model the confirmation has to carry back; the first test compares it with equals.
     */
    private final TicketPriceChangeModel priceChange = new TicketPriceChangeModel(
            new AssistedBookingInitData.TariffPaymentInfo("RUB", 10600.0),
            BookingStep.BOOK,
            new Price("RUB", 600.0),
            new Price("RUB", 10600.0));

    /**
     * Built and set up per test instance, so isFinishing starts false in each test.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private TicketPriceIncreasedViewModel viewModel() {
        AppRouter appRouter = new AppRouter();
        appRouter.attachActivity(activity);
        // The tracking lambda does nothing and the extra parameters are always an empty map, so
        // statistics calls cannot affect the outcome.
        AssistedBookingStatistics statistics = new AssistedBookingStatistics(
                (event, params, operation, extraParams) -> { }, Collections::emptyMap);
        return new TicketPriceIncreasedViewModel(
                new TicketPriceIncreasedRouter(appRouter), new TicketPriceIncreasedStatistics(statistics), priceChange);
    }

    @Test
    public void acceptingTheNewPriceConfirmsItToTheStepThatMetIt() {
        // Subscribed before the click so that the single emission lands in this observer.
        TestObserver<TicketPriceChangeConfirmed> confirmations =
                TicketPriceChangeConfirmationResultKt.getTicketPriceChangeConfirmationResult().test();

        viewModel().onContinueClicked();

        confirmations.assertValueCount(1);
        assertEquals(priceChange, confirmations.values().get(0).getPriceChangeInfo());
        // Accepting keeps the screen's host alive so the booking can continue.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void decliningTheNewPriceLeavesTheFlowWithoutConfirming() {
        TestObserver<TicketPriceChangeConfirmed> confirmations =
                TicketPriceChangeConfirmationResultKt.getTicketPriceChangeConfirmationResult().test();

        viewModel().onDeclineClicked();

        // Declining must not send a confirmation that a waiting step could act on.
        confirmations.assertNoValues();
        assertTrue(activity.isFinishing());
    }
}
