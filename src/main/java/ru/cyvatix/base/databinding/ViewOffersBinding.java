/*
 * Binds the offer layout, whose root is an OffersView: inflate builds view_offers and passes the
 * root to bind, which finds the baggage, seats, price and buy views and casts the root, so all
 * four children must be in the layout.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.screen.agencies.view.adapter.groupedbygates.BaggageDescriptionView;
import ru.cyvatix.screen.agencies.view.adapter.groupedbygates.OffersView;

/**
 * Holds the offer layout's views: the baggage, the seats left, the price and the buy button.
 */
public final class ViewOffersBinding implements ViewBinding {
    @NonNull
    public final OffersView rootView;

    @NonNull
    public final BaggageDescriptionView baggageItems;

    @NonNull
    public final TextView tvAvailableSeats;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final Button btnBuy;

    public ViewOffersBinding(@NonNull OffersView rootView, @NonNull BaggageDescriptionView baggageItems,
            @NonNull TextView tvAvailableSeats, @NonNull TextView tvPrice, @NonNull Button btnBuy) {
        this.rootView = rootView;
        this.baggageItems = baggageItems;
        this.tvAvailableSeats = tvAvailableSeats;
        this.tvPrice = tvPrice;
        this.btnBuy = btnBuy;
    }

    @Override
    @NonNull
    public OffersView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root while parent still supplies layout
        // params; it is added to parent afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOffersBinding bind(@NonNull View rootView) {
        // Fails with the resource name of the first required view that is missing.
        int id;
        // The labeled block lets every failed lookup jump to one shared throw; id is set before
        // each lookup, so after the break it still holds the id that was not found.
        missingId: {
            id = R.id.baggageItems;
            BaggageDescriptionView baggageItems = rootView.findViewById(id);
            if (baggageItems == null) {
                break missingId;
            }
            id = R.id.tvAvailableSeats;
            TextView tvAvailableSeats = rootView.findViewById(id);
            if (tvAvailableSeats == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.btnBuy;
            Button btnBuy = rootView.findViewById(id);
            if (btnBuy == null) {
                break missingId;
            }
            // Reached only when all four views were found; a root that is not an OffersView makes
            // this cast throw ClassCastException instead.
            return new ViewOffersBinding((OffersView) rootView, baggageItems, tvAvailableSeats, tvPrice, btnBuy);
        }
        // For example, with tvPrice missing, id is R.id.tvPrice here and btnBuy is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
