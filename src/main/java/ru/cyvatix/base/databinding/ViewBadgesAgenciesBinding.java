/*
 * Binds the agencies' badges layout, whose root is itself the BadgesAgenciesView, so bind looks up
 * no children and only casts the root it is given.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.screen.agencies.view.adapter.badges.BadgesAgenciesView;

/**
 * Wraps the agencies' badges layout, whose only view is the custom BadgesAgenciesView root.
 */
public final class ViewBadgesAgenciesBinding implements ViewBinding {
    @NonNull
    public final BadgesAgenciesView rootView;

    public ViewBadgesAgenciesBinding(@NonNull BadgesAgenciesView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BadgesAgenciesView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBadgesAgenciesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBadgesAgenciesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so it is the layout's own view, then added to parent
        // only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_badges_agencies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBadgesAgenciesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a BadgesAgenciesView; any other view makes this cast throw
        // ClassCastException.
        return new ViewBadgesAgenciesBinding((BadgesAgenciesView) rootView);
    }
}
