/*
 * Wraps the region item layout, whose root is a single TextView exposed both as rootView and as
 * tvRegionName. The inflate methods build R.layout.item_region and hand it to bind, which checks
 * for null and casts.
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

public final class ItemRegionBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvRegionName;

    public ItemRegionBinding(@NonNull TextView rootView, @NonNull TextView tvRegionName) {
        this.rootView = rootView;
        this.tvRegionName = tvRegionName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent feeds layout params, and attachment is done by hand below. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvRegionName = (TextView) rootView;

        // The same TextView fills both fields, so a binding built here has tvRegionName and
        // rootView referring to one object.
        return new ItemRegionBinding(tvRegionName, tvRegionName);
    }
}
