/*
 * Drives the app from launch to the profile home for tests and hands back views from the home's
 * list. openProfileHome must run first. It launches the app, taps the profile tab and waits until
 * the current screen is the home fragment with a filled adapter. list and section then read
 * whatever currentScreen returns, so they fail if another screen is current.
 */
package cyvatix.profile.home;

import static cyvatix.flights.booking.assisted.AssistedFlow.await;
import static cyvatix.flights.booking.assisted.AssistedFlow.currentScreen;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import cyvatix.flights.booking.assisted.AssistedFlow;
import cyvatix.profile.R;
import ru.cyvatix.navigation.ProfileTab;

/** The profile home, reached from the launcher through the profile tab. */
public final class ProfileHomeFlow {

    private ProfileHomeFlow() {
    }

    /** Launches the app, taps the profile tab and waits for the home's sections. */
    public static FragmentActivity openProfileHome() throws InterruptedException {
        FragmentActivity activity = AssistedFlow.launch();
        activity.findViewById(ProfileTab.INSTANCE.getId()).performClick();
        ShadowLooper.idleMainLooper();
        // The adapter's item count is checked as well as the fragment type, because the list can
        // exist before its items arrive, and section would then search an empty item list.
        await(() -> currentScreen() instanceof ProfileHomeFragment && list().getAdapter() != null
                && list().getAdapter().getItemCount() > 0);
        return activity;
    }

    public static RecyclerView list() {
        return currentScreen().requireView().findViewById(R.id.profileHomeList);
    }

    /** The view of the home's [section], scrolled to. */
    public static View section(ProfileHomeItem section) {
        RecyclerView list = list();
        // The position comes from the adapter's own item list, so it matches the order the home
        // shows its sections in.
        int position = ((ProfileHomeAdapter) list.getAdapter()).getItems().indexOf(section);
        list.scrollToPosition(position);
        // Idling the main looper for a second lets the scroll and layout run, so a holder can be
        // bound at the position before it is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The result is null while no holder is bound at that position, so callers that need the
        // view retry through await.
        return holder == null ? null : holder.itemView;
    }
}
