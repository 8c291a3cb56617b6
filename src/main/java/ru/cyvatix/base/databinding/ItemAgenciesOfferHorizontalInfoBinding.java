/*
 * Wraps the horizontal offer info layout, whose root is itself an OfferHorizontalView, so the
 * binding holds only that root. The inflate methods build
 * R.layout.item_agencies_offer_horizontal_info and hand it to bind, which checks for null and
 * casts.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.screen.agencies.view.adapter.groupedbygates.OfferHorizontalView;

public final class ItemAgenciesOfferHorizontalInfoBinding implements ViewBinding {
    @NonNull
    public final OfferHorizontalView rootView;

    public ItemAgenciesOfferHorizontalInfoBinding(@NonNull OfferHorizontalView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public OfferHorizontalView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgenciesOfferHorizontalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgenciesOfferHorizontalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, so the root is added at most once.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_agencies_offer_horizontal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgenciesOfferHorizontalInfoBinding bind(@NonNull View rootView) {
        // The explicit check turns a null root into a NullPointerException naming rootView. A
        // non-null root that is not an OfferHorizontalView fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemAgenciesOfferHorizontalInfoBinding((OfferHorizontalView) rootView);
    }
}
