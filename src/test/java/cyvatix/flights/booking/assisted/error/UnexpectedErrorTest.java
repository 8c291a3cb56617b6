/*
 * Checks the unexpected-error screen's view model against a real router bound to a Robolectric
 * activity. Each test builds fresh view models over one shared ClickDataRepository, so a click
 * stored in it is seen by every view model built afterwards in that test. Outcomes are read from
 * the activity itself: the next intent it started and whether it is finishing.
 */
package cyvatix.flights.booking.assisted.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.model.BookingStep;
import cyvatix.flights.booking.assisted.domain.model.ClickData;
import cyvatix.flights.booking.assisted.domain.model.Price;
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorRouter;
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorStatistics;
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorViewModel;
import cyvatix.flights.booking.assisted.error.unexpectederror.model.UnexpectedErrorModel;
import cyvatix.flights.booking.assisted.repository.ClickDataRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.buy.BuyInfo;
import ru.cyvatix.screen.browser.BrowserActivity;

/**
 * After an unexpected error the gate's own page takes over only once the gate registered the
 * click; otherwise, and on "back", the flow ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class UnexpectedErrorTest {

    /**
     * The offer the error screen works with; its first value, "103", is the same value the tests
     * put second in the ClickData they store.
     */
    private final BuyInfo buyInfo = new BuyInfo("103", "Assisted Air", "search-1", "proposal-1", 10000L, "sign-1");

    /**
     * Created and set up once per test instance, so the router can start activities from it and
     * the tests can read its started intents and finishing state.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Shared by all view models this test class builds, so a click stored here reaches the ones
     * created after it.
     */
    private final ClickDataRepository clickDataRepository = new ClickDataRepository();

    private UnexpectedErrorViewModel viewModel() {
        AppRouter appRouter = new AppRouter();
        appRouter.attachActivity(activity);
        // One adult, an empty ticket list and an empty map: just enough for the router and the
        // view model to be built.
        AssistedBookingInitParams initParams = new AssistedBookingInitParams(
                buyInfo,
                new AssistedBookingInitData.Ticket(Collections.emptyList(), new Price("RUB", 10000.0)),
                Collections.emptyMap(),
                new AssistedBookingInitParams.Passengers(1, 0, 0));
        // The event sender ignores all four of its arguments and the extra params are always
        // empty, so tracked events go nowhere.
        AssistedBookingStatistics statistics = new AssistedBookingStatistics(
                (event, params, operation, extraParams) -> { }, Collections::emptyMap);
        return new UnexpectedErrorViewModel(
                new UnexpectedErrorRouter(appRouter, initParams),
                new UnexpectedErrorStatistics(statistics, new UnexpectedErrorModel(BookingStep.BOOK)),
                initParams,
                clickDataRepository);
    }

    @Test
    public void theGatePageIsOfferedOnlyOnceTheGateRegisteredTheClick() {
        assertFalse(viewModel().isRedirectAvailable());

        clickDataRepository.setClickData(new ClickData("click-1", "103"));

        assertTrue(viewModel().isRedirectAvailable());
        assertEquals("Assisted Air", viewModel().getGateName());
    }

    @Test
    public void redirectOpensTheGatePurchasePageForTheOfferAndEndsTheFlow() {
        clickDataRepository.setClickData(new ClickData("click-1", "103"));

        viewModel().onRedirectClicked();

        // Robolectric records the intents the activity started; the redirect must have produced
        // one aimed at BrowserActivity.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(buyInfo, AppComponent.Companion.get().buyRepository().getBuyInfo());
        // The flow closes even though the browser was opened.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goingBackEndsTheFlowWithoutOpeningAnything() {
        viewModel().onGoBackClicked();

        // Null here means no activity was started at all.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
