/*
 * Binds the warning layout, a LinearLayout root holding the message TextView: inflate builds
 * view_warning and passes its root to bind, which requires the message view and casts the root.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

/**
 * Holds the warning layout's root and its message.
 */
public final class ViewWarningBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView warningMessageTextView;

    public ViewWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView warningMessageTextView) {
        this.rootView = rootView;
        this.warningMessageTextView = warningMessageTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so it is the layout's own view, with layout params from
        // parent; it is added to parent only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWarningBinding bind(@NonNull View rootView) {
        // Only the message view is looked up; when it is missing the NullPointerException carries
        // its resource name.
        int id = R.id.warningMessageTextView;
        TextView warningMessageTextView = rootView.findViewById(id);
        if (warningMessageTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root other than a LinearLayout makes this cast throw ClassCastException.
        return new ViewWarningBinding((LinearLayout) rootView, warningMessageTextView);
    }
}
