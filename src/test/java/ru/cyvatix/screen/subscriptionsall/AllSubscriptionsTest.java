package ru.cyvatix.screen.subscriptionsall;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cyvatix.common.flagr.domain.model.Variant;
import cyvatix.common.remoteconfig.flagr.FlagrRemoteConfig;
import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.flights.search.ticket.presentation.SubscriptionTicketFragment;
import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.base.R;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.core.remoteconfig.RemoteConfigLogger;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.DaggerAppComponent;
import ru.cyvatix.screen.subcriptionoptions.options.SubscriptionOptionsFragment;
import ru.cyvatix.ui.dialogs.RemoveSubscriptionConfirmationDialog;
import ru.cyvatix.utils.PriceUtil;

/**
 * Job 2 from the app's start: a ticket subscribed on its screen and a direction subscribed before
 * (MOW→LED, 3 March 2027) show in the subscriptions tab by route, with the stand-in server's
 * prices; the direction is removed after the confirmation; the ticket opens its subscription
 * ticket screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class AllSubscriptionsTest {

    @Test
    public void subscriptionsTabShowsRemovesAndOpensSubscriptions() throws InterruptedException {
        FragmentActivity activity = SubscriptionsFlow.subscribeToTicket();
        AppComponent app = AppComponent.Companion.get();
        SearchParams ticketSearch = app.searchParamsRepository().get();
        app.directionSubscriptionsRepository().subscribe(new SearchParams.Builder().copyFromExistedSearchParams(ticketSearch)
                .segments(new ArrayList<>()).addSegment("MOW", "LED", "2027-03-03").build(), null).blockingGet();

        // A header and a row each route: the direction's MOW→LED, then the ticket's MOW→IST; the
        // stand-in's prices: the cheapest MOW→LED flight of the day, the ticket's cheapest offer.
        SubscriptionsFlow.openSubscriptionsTab(activity, 4);
        TextView directionPrice = SubscriptionsFlow.row(1).findViewById(R.id.directionPrice);
        assertEquals(PriceUtil.INSTANCE.formatPriceWithCurrency(3900), directionPrice.getText().toString());
        TextView ticketPrice = SubscriptionsFlow.row(3).findViewById(R.id.ticketPrice);
        assertEquals(PriceUtil.INSTANCE.formatPriceWithCurrency(11700), ticketPrice.getText().toString());

        SubscriptionsFlow.row(1).findViewById(R.id.btnRemove).performClick();
        await(() -> confirmButton(activity.getSupportFragmentManager()) != null);
        confirmButton(activity.getSupportFragmentManager()).performClick();
        await(() -> SubscriptionsFlow.rowCount() == 2);

        SubscriptionsFlow.row(1).findViewById(R.id.content).performClick();
        await(() -> currentScreen() instanceof SubscriptionTicketFragment);

        // a configuration change recreates the screen, which finds its dependencies again
        activity.recreate();
        ShadowLooper.idleMainLooper();
        await(() -> currentScreen() instanceof SubscriptionTicketFragment && currentScreen().getView() != null);
    }

    /**
     * With the remote config's 3-days option on, a direction's options sheet opens from its row;
     * its flexibility switch has the server price the direction over the days around its date too
     * (MOW→LED, 3 March: 3,900 that day, 3,200 on 5 March).
     */
    @Test
    public void optionsSheetMakesTheDirectionFlexible() throws InterruptedException {
        AppComponent app = AppComponent.Companion.get();
        app.flagrStorage().put(new Variant(AsRemoteConfigParam.SUBSCRIPTIONS_3_DAYS.getKey(), "on", Collections.emptyMap()));
        FlagrRemoteConfig flagr = new FlagrRemoteConfig(app.application(), app.flagrRepository());
        flagr.fetchAndActivate(Collections.singleton(AsRemoteConfigParam.SUBSCRIPTIONS_3_DAYS)).blockingGet();
        ((DaggerAppComponent) app).provideRemoteConfigRepositoryProvider = () -> new AsRemoteConfigRepository(flagr, new RemoteConfigLogger());
        FragmentActivity activity = AssistedFlow.launch();
        SearchParams form = app.searchParamsStorage().getSimpleSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource());
        app.directionSubscriptionsRepository().subscribe(new SearchParams.Builder().copyFromExistedSearchParams(form)
                .segments(new ArrayList<>()).addSegment("MOW", "LED", "2027-03-03").build(), null).blockingGet();
        SubscriptionsFlow.openSubscriptionsTab(activity, 2);

        SubscriptionsFlow.row(1).findViewById(R.id.btnSettings).performClick();
        await(() -> app.appRouter().currentModalBottomSheet() instanceof SubscriptionOptionsFragment);
        View flexibility = app.appRouter().currentModalBottomSheet().requireView().findViewById(R.id.switchFlexibility);
        flexibility.performClick();
        await(flexibility::isEnabled);
        app.appRouter().closeModalBottomSheet();

        SubscriptionsFlow.row(1).findViewById(R.id.btnUpdate).performClick();
        await(() -> PriceUtil.INSTANCE.formatPriceWithCurrency(3200)
                .equals(((TextView) SubscriptionsFlow.row(1).findViewById(R.id.directionPrice)).getText().toString()));
    }

    /** The remove confirmation's "remove" button, once the dialog shows. */
    private static View confirmButton(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof RemoveSubscriptionConfirmationDialog && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.btnPositive);
            }
            View nested = confirmButton(fragment.getChildFragmentManager());
            if (nested != null) return nested;
        }
        return null;
    }
}
