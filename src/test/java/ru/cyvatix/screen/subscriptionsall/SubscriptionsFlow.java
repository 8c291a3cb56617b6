/*
 * Static helpers the subscription job tests call in order: subscribeToTicket first, then
 * openSubscriptionsTab, then list, rowCount and row to read the tab's rows. The subscribe button
 * and the list are found again from currentScreen() on every call, so the helpers follow whichever
 * screen navigation has put up. Each step that starts work waits with await for its visible
 * result.
 */
package ru.cyvatix.screen.subscriptionsall;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import cyvatix.flights.booking.assisted.AssistedFlow;
import ru.cyvatix.base.R;
import ru.cyvatix.navigation.SubscriptionsTab;
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsFragment;

/** The steps the subscriptions' job tests share: subscribing on the ticket screen, the subscriptions tab's rows. */
final class SubscriptionsFlow {

    private SubscriptionsFlow() {
    }

    /** Opens the search's ticket (MOW→IST, 20 March 2027) and taps its subscribe button. */
    static FragmentActivity subscribeToTicket() throws InterruptedException {
        FragmentActivity activity = AssistedFlow.openAssistedTicket();
        // The tap waits until the button is shown and enabled. The helper returns only once the
        // button reads selected and enabled, so callers start from a subscribed ticket.
        await(() -> subscribeButton().getVisibility() == View.VISIBLE && subscribeButton().isEnabled());
        subscribeButton().performClick();
        await(() -> subscribeButton().isSelected() && subscribeButton().isEnabled());
        return activity;
    }

    static View subscribeButton() {
        return currentScreen().requireView().findViewById(R.id.subscribeButton);
    }

    /** Taps the subscriptions tab and waits for its list to show [rows] rows. */
    static RecyclerView openSubscriptionsTab(FragmentActivity activity, int rows) throws InterruptedException {
        activity.findViewById(SubscriptionsTab.INSTANCE.getId()).performClick();
        // Runs the pending main-thread work of the tab switch before polling, so the wait below
        // can see the new screen.
        ShadowLooper.idleMainLooper();
        // Both the screen type and the exact row count must match, so a list that is still filling
        // does not pass.
        await(() -> currentScreen() instanceof AllSubscriptionsFragment && rowCount() == rows);
        return list();
    }

    static RecyclerView list() {
        return currentScreen().requireView().findViewById(R.id.subscriptionsList);
    }

    static int rowCount() {
        RecyclerView list = list();
        // Gives -1 while the list has no adapter, a value no real item count takes, so a wait for
        // rows keeps waiting.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static View row(int position) {
        RecyclerView list = list();
        // Scrolls to the row and runs the looper for a second so the RecyclerView lays it out.
        // Gives null when no holder is bound at that position, for instance one past the end.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
