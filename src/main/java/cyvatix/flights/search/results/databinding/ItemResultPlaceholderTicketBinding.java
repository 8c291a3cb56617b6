/*
 * Gives typed access to the placeholder ticket card's views: its badge, the content card, the
 * shimmer layout and the container that holds one shimmer row per segment. bind() finds each view
 * under the given root and either returns a fully filled binding or throws. No field is ever left
 * null. getRoot() returns the same root that was bound.
 */
package cyvatix.flights.search.results.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.widget.shimmer.ShimmerLayout;
import cyvatix.flights.search.results.R;

/**
 * The views of item_result_placeholder_ticket: a ticket card's placeholder with its badge and one
 * shimmering row per segment.
 */
public final class ItemResultPlaceholderTicketBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final View contentCard;
    @NonNull
    public final ShimmerLayout shimmerLayout;
    @NonNull
    public final LinearLayout shimmersContainer;

    private ItemResultPlaceholderTicketBinding(@NonNull View rootView, @NonNull TextView badgeView,
            @NonNull View contentCard, @NonNull ShimmerLayout shimmerLayout, @NonNull LinearLayout shimmersContainer) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.contentCard = contentCard;
        this.shimmerLayout = shimmerLayout;
        this.shimmersContainer = shimmersContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResultPlaceholderTicketBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception below names exactly the view that
        // was missing. If contentCard is absent, for example, the message carries
        // R.id.contentCard's name and the two later lookups are skipped.
        int id = R.id.badgeView;
        TextView badgeView = rootView.findViewById(id);
        if (badgeView != null) {
            id = R.id.contentCard;
            View contentCard = rootView.findViewById(id);
            if (contentCard != null) {
                id = R.id.shimmerLayout;
                ShimmerLayout shimmerLayout = rootView.findViewById(id);
                if (shimmerLayout != null) {
                    id = R.id.shimmersContainer;
                    LinearLayout shimmersContainer = rootView.findViewById(id);
                    if (shimmersContainer != null) {
                        return new ItemResultPlaceholderTicketBinding(rootView, badgeView, contentCard, shimmerLayout,
                                shimmersContainer);
                    }
                }
            }
        }
        // Reached only when a nested lookup returned null. getResourceName turns the numeric id
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
