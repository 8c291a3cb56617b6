/*
 * Wraps the flight info disclaimer layout, whose root is a single TextView. The inflate methods
 * build R.layout.item_flight_info_disclaimer and hand it to bind, which checks for null and casts
 * the root.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemFlightInfoDisclaimerBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemFlightInfoDisclaimerBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlightInfoDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlightInfoDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves layout params, and the root is attached by hand below. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_flight_info_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlightInfoDisclaimerBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException naming rootView. A root that is not a TextView
        // fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFlightInfoDisclaimerBinding((TextView) rootView);
    }
}
