/*
 * Wraps the flight info loading layout, whose root is a FrameLayout with no child views exposed.
 * The inflate methods build R.layout.item_flight_info_loading and hand it to bind, which checks
 * for null and casts.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemFlightInfoLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemFlightInfoLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlightInfoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlightInfoLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only, and addView below attaches the root once.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_flight_info_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlightInfoLoadingBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException naming rootView. A root that is not a
        // FrameLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFlightInfoLoadingBinding((FrameLayout) rootView);
    }
}
