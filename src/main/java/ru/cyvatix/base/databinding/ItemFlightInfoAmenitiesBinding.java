/*
 * Wraps the flight info amenities layout, whose LinearLayout root also serves as servicesContainer
 * and holds a nested services list container. Inflating R.layout.item_flight_info_amenities passes
 * the tree to bind. Bind casts the root and looks up the one required child.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.base.R;

public final class ItemFlightInfoAmenitiesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout servicesContainer;

    @NonNull
    public final LinearLayout servicesListContainer;

    public ItemFlightInfoAmenitiesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout servicesContainer, @NonNull LinearLayout servicesListContainer) {
        this.rootView = rootView;
        this.servicesContainer = servicesContainer;
        this.servicesListContainer = servicesListContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlightInfoAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlightInfoAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only, and the root is attached by the addView
        // below, at most once. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_flight_info_amenities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root first, so a root of the wrong type fails with ClassCastException before any
     * child lookup. rootView and servicesContainer then hold the same LinearLayout.
     */
    @NonNull
    public static ItemFlightInfoAmenitiesBinding bind(@NonNull View rootView) {
        // Fails with the resource name of the first required view that is missing.
        LinearLayout servicesContainer = (LinearLayout) rootView;

        int id;
        // A missing servicesListContainer breaks out of this block with id still set to it. The
        // code after the block then reports that id's resource name in the exception.
        missingId: {
            id = R.id.servicesListContainer;
            LinearLayout servicesListContainer = rootView.findViewById(id);
            if (servicesListContainer == null) {
                break missingId;
            }

            return new ItemFlightInfoAmenitiesBinding((LinearLayout) rootView, servicesContainer, servicesListContainer
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
