/*
 * Drives the search results screen through AssistedFlow and taps the toolbar's subscribe button
 * twice. After each tap it checks the app's subscriptions repository: one direction is added, then
 * removed. Each check first waits with await for the button's selected and enabled state, so the
 * repository is read only once the button shows the outcome.
 */
package ru.cyvatix.screen.subscriptionsall;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.flights.search.results.ui.view.SearchParamsToolbarView;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;

/**
 * Job 1 from the app's start: the results' price alert button subscribes to the search's direction
 * on the stand-in server and shows it selected; a second tap unsubscribes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class DirectionSubscribeTest {

    /**
     * Finds the button anew on each call from the current screen's SearchParamsToolbarView, so the
     * lookup follows the view shown now rather than a reference kept from earlier.
     */
    private static View button() {
        return ((SearchParamsToolbarView) currentScreen().requireView().findViewById(R.id.searchParamsView)).getBtnToolbarSubscribe();
    }

    @Test
    public void resultsButtonSubscribesAndUnsubscribesTheDirection() throws InterruptedException {
        AssistedFlow.openResults();
        AppComponent app = AppComponent.Companion.get();
        // Unselected at the start means no direction is subscribed yet, so the first tap
        // subscribes.
        await(() -> button().getVisibility() == View.VISIBLE && !button().isSelected());
        button().performClick();
        // Waiting for enabled as well as selected lets the request finish before the repository is
        // read.
        await(() -> button().isSelected() && button().isEnabled());
        assertEquals(1, app.commonSubscriptionsRepository().loadAll().blockingGet().getDirections().size());

        // Moves the main looper on by one second so the second tap stands apart from the first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        button().performClick();
        await(() -> !button().isSelected() && button().isEnabled());
        assertEquals(0, app.commonSubscriptionsRepository().loadAll().blockingGet().getDirections().size());
    }
}
